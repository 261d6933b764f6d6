package com.fenrivio.airremote.acair.utils;

import unnamed.PrefModel;
import unnamed.PreferenceDelegate;
import unnamed.PropertyRef;

/**
 * The app's own preferences: whether the rating flow was shown.
 */
public final class Pref extends PrefModel {
    public static final Pref INSTANCE = new Pref();

    /** The delegated properties, in declaration order: isShowRating. */
    @SuppressWarnings("unchecked")
    public static final PropertyRef<Object>[] properties = new PropertyRef[]{new PropertyRef<Object>("isShowRating")};

    public static final PreferenceDelegate isShowRatingDelegate = new PreferenceDelegate();

    private Pref() {
        super("air_remote_prefs");
    }
}
