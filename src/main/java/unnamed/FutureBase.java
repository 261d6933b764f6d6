package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The completion state of a future. value is null until the future completes; then it holds the
 * result (NULL_VALUE for a null result), a FailedState or a CancelledState, or a SetFutureState
 * while the result is taken from another future.
 */
public abstract class FutureBase<V> {
    public static final Object NULL_VALUE = new Object();
    @SuppressWarnings("rawtypes")
    public static final AtomicReferenceFieldUpdater<FutureBase, Object> ATOMIC_HELPER =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

    public volatile Object value;

    /** Wakes the threads waiting for the future to complete. */
    public static void releaseWaiters(FutureBase<?> future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** The state that stands for the outcome of a future that is done. */
    public static Object getFutureValue(ListenableFuture<?> future) {
        try {
            Object result = Futures.getDone(future);
            return result == null ? NULL_VALUE : result;
        } catch (ExecutionException e) {
            return new FailedState(e.getCause());
        } catch (CancellationException e) {
            return new CancelledState(false);
        } catch (RuntimeException | Error e) {
            return new FailedState(e);
        }
    }

    public static final class FailedState {
        /** Stored when the failure itself could not be recorded. */
        public static final FailedState FALLBACK_INSTANCE = new FailedState(new Throwable("The failure of the future could not be recorded"));

        public final Throwable exception;

        public FailedState(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class CancelledState {
        public final boolean wasInterrupted;

        public CancelledState(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }

    /** Once future is done, completes owner with its outcome, unless owner completed otherwise. */
    public static final class SetFutureState<V> implements Runnable {
        public final FutureBase<V> owner;
        public final ListenableFuture<? extends V> future;

        public SetFutureState(FutureBase<V> owner, ListenableFuture<? extends V> future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public void run() {
            if (owner.value == this && ATOMIC_HELPER.compareAndSet(owner, this, getFutureValue(future))) {
                releaseWaiters(owner);
            }
        }
    }

    /** Runs each task at once, on the calling thread. */
    public enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
