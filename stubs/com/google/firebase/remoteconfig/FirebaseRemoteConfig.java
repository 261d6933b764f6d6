// Stand-in for Firebase (not served): Remote Config. Nothing is fetched.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private FirebaseRemoteConfig() {
    }

    /** Nothing was fetched, so no config is activated: a task done with false. */
    public static Object h(Task fetchTask, Task task) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
