// Stand-in for Google datatransport (not served): schedules the upload work. Nothing is scheduled.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class WorkInitializer {
    private WorkInitializer() {
    }

    /** The initializer's step inside the guard; with no work to schedule it gives null. */
    public static Object a(WorkInitializer initializer) {
        return null;
    }
}
