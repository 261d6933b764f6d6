// Stand-in for Firebase (not served): a set of Remote Config values.
package com.google.firebase.remoteconfig.internal;

public final class ConfigContainer {
}
