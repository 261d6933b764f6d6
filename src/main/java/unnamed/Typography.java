package unnamed;

/** A theme's text styles; DEFAULT is the one used when none is chosen. */
public final class Typography {
    public static final Typography DEFAULT = new Typography();

    private Typography() {
    }
}
