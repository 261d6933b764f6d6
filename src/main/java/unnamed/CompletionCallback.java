package unnamed;

/**
 * A handler called when a job completes, with the cause of the completion (null when it ended
 * normally).
 */
public abstract class CompletionCallback {
    public abstract Object invoke(Object cause);

    public abstract void handle(Throwable cause);
}
