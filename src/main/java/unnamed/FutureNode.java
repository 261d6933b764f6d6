package unnamed;

/**
 * A node that tells its listener when a future completes; tryHandleError answers whether the
 * node has dealt with a failure.
 */
public abstract class FutureNode {
    public final Listener listener;

    public FutureNode(Listener listener) {
        this.listener = listener;
    }

    public abstract boolean tryHandleError(Throwable error);

    /** Told of the outcome of the future. */
    public interface Listener {
    }
}
