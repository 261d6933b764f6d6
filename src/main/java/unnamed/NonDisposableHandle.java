/*
 * A shared handle that does nothing and serves as both a disposable and a child handle. Disposing
 * it has no effect, it reports no parent job, and it never takes over a child's cancellation.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    private NonDisposableHandle() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning false tells the caller that this handle did not handle the child's
        // cancellation.
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final void dispose() {
    }

    public final String toString() {
        return "NonDisposableHandle";
    }
}
