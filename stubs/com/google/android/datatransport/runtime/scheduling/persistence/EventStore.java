// Stand-in for Google datatransport (not served): stores logged events.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    /** Drops old events; gives how many were dropped. */
    int cleanUp();
}
