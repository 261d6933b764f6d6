package com.fenrivio.airremote.acair.ui.power;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The phone's IR emitter for the tests (Robolectric 4.18 has no ConsumerIrManager shadow): none
 * until a test sets one; records the last frequency and pattern sent.
 */
@Implements(ConsumerIrManager.class)
public class FakeIrEmitter {
    boolean hasEmitter;
    int frequency;
    int[] pattern;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        this.frequency = carrierFrequency;
        this.pattern = pattern.clone();
    }

    /** The emitter of the manager a screen sends through. */
    static FakeIrEmitter of(Activity activity) {
        return Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
    }
}
