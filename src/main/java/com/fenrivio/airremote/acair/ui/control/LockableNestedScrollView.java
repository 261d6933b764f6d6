/*
 * Wraps NestedScrollView so touch scrolling can be switched off through scrollingEnabled or
 * setScrollingEnabled. While the flag is false, both touch handlers return false without calling
 * the parent class. The view then neither intercepts gestures from its children nor scrolls on its
 * own.
 */
package com.fenrivio.airremote.acair.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableNestedScrollView extends NestedScrollView {

    /**
     * Read on every touch event, so a change takes effect with the next gesture.
     */
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView( Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);

    }

    @Override
    public final boolean onInterceptTouchEvent( MotionEvent motionEvent) {
       // Short-circuit order matters: when disabled, the parent class never sees the event at all.
       return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent( MotionEvent motionEvent) {
        return this.scrollingEnabled && super.onTouchEvent(motionEvent);
    }

    @Override
    public final boolean performClick() {
        // Returns true whatever the parent class's performClick reports.
        super.performClick();
        return true;
    }

    public final void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
}
