// Stand-in for Google datatransport (not served): uploads logged events. Nothing is uploaded.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class Uploader {
    private Uploader() {
    }

    /** The uploader's step inside the guard; with nothing to upload it gives null. */
    public static Object i(Uploader uploader) {
        return null;
    }
}
