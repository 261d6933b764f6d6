/*
 * A FutureNode variant whose tryHandleError always returns false, so it handles no error.
 */
package unnamed;

public final class FailureIgnoringNode extends FutureNode {
    public FailureIgnoringNode(Listener listener) {
        super(listener);
    }

    @Override
    public final boolean tryHandleError(Throwable error) {
        return false;
    }
}
