package com.fenrivio.airremote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.fenrivio.airremote.R;

/** View binding of splash_act, which binds no view but its root. */
public final class SplashActBinding implements ViewBinding {
    public final FrameLayout rootView;

    private SplashActBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SplashActBinding inflate(LayoutInflater inflater) {
        return new SplashActBinding((FrameLayout) inflater.inflate(R.layout.splash_act, null, false));
    }
}
