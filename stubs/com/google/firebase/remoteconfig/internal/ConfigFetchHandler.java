// Stand-in for Firebase (not served): fetches Remote Config values. Nothing is fetched.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchHandler {
    private ConfigFetchHandler() {
    }

    /** Stores nothing: a task done with the response as it is. */
    public static Task d(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult(response);
    }

    /** The answer to a fetch. */
    public static final class FetchResponse {
    }
}
