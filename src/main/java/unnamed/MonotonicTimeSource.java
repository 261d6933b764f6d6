/*
 * A single shared time source whose start point is the System.nanoTime reading taken when the
 * class is first initialized.
 */
package unnamed;

public final class MonotonicTimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();
    public static final long startNanos;

    static {
        // nanoTime has no fixed origin, so its readings only mean something as differences from
        // startNanos.
        startNanos = System.nanoTime();
    }

    private MonotonicTimeSource() {
    }

    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
