// Stand-in for Google datatransport (not served): runs work under the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** The work run under the lock. */
    interface CriticalSection {
        Object execute();
    }
}
