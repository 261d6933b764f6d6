// Stand-in for Firebase (not served): the app installation's identity. Nothing remote is reached.
package com.google.firebase.installations;

import com.google.firebase.FirebaseApp;

public final class FirebaseInstallations {
    public final FirebaseApp app;

    private FirebaseInstallations(FirebaseApp app) {
        this.app = app;
    }

    /** The installations of the given app. */
    public static FirebaseInstallations a(FirebaseApp app) {
        return new FirebaseInstallations(app);
    }
}
