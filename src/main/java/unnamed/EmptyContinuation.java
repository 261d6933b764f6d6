package unnamed;

/**
 * A shared no-op continuation. It reports the empty context and discards any result passed to
 * resumeWith.
 */
public final class EmptyContinuation implements ContinuationCallback<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();
    public static final EmptyExecutionContext emptyContext = EmptyExecutionContext.INSTANCE;

    private EmptyContinuation() {
    }

    @Override
    public final ExecutionContext getContext() {
        return emptyContext;
    }

    @Override
    public final void resumeWith(Object obj) {
    }
}
