/*
 * Builds a future that is completed from outside with a value, an exception or another future.
 * Each setter claims the shared state with one compare-and-set from null. Only the first
 * completion wins, later calls return false, and a successful claim releases every waiter.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class SettableFuture<V> extends FutureBase<V> {
    public final boolean setValue(V newValue) {
        // null is stored as the NULL_VALUE marker because a null state means the future is not yet
        // completed.
        Object stored = newValue == null ? NULL_VALUE : newValue;
        boolean result;
        if (ATOMIC_HELPER.compareAndSet(this, null, stored)) {
            FutureBase.releaseWaiters(this);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final boolean setException(Throwable cause) {
        // requireNonNull rejects a null cause before any state changes.
        FailedState failedState = new FailedState(Objects.requireNonNull(cause));
        boolean result;
        if (ATOMIC_HELPER.compareAndSet(this, null, failedState)) {
            FutureBase.releaseWaiters(this);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final boolean setFuture(ListenableFuture<? extends V> future) {
        // getClass() throws NullPointerException for a null future.
        future.getClass();
        Object current = value;
        boolean result = false;
        if (current == null) {
            if (future.isDone()) {
                // When the given future has already finished, its result is copied in directly.
                Object futureValue = FutureBase.getFutureValue(future);
                if (!ATOMIC_HELPER.compareAndSet(this, null, futureValue)) {
                    return result;
                }
                FutureBase.releaseWaiters(this);
                return true;
            }
            // Not done yet: remember the future and copy its result once it completes
            SetFutureState pending = new SetFutureState<>(this, future);
            // The pending state blocks other setters and counts as accepted, so true is returned
            // even though the value comes later.
            if (ATOMIC_HELPER.compareAndSet(this, null, pending)) {
                try {
                    future.addListener(pending, DirectExecutor.INSTANCE);
                } catch (Throwable cause) {
                    // If addListener throws, the pending state is replaced with a failure carrying
                    // that error. FALLBACK_INSTANCE is used if even building that failure throws.
                    FailedState failed;
                    try {
                        failed = new FailedState(cause);
                    } catch (Throwable ignored) {
                        failed = FailedState.FALLBACK_INSTANCE;
                    }
                    // Swaps only while the state is still pending, so a completion that arrived
                    // first is kept.
                    ATOMIC_HELPER.compareAndSet(this, pending, failed);
                }
                return true;
            }
            current = value;
        }
        // If this future was already cancelled, the given future is cancelled too, and the
        // interrupt flag is passed on.
        if (current instanceof CancelledState) {
            future.cancel(((CancelledState) current).wasInterrupted);
        }
        return result;
    }

    private SettableFuture() {}

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }
}
