package com.fenrivio.airremote;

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
    public boolean hasEmitter;
    public int frequency;
    public int[] pattern;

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

    /** What was sent last, written as a code of the IR tables ("frequency,pattern..."), or null. */
    public String sent() {
        if (pattern == null) {
            return null;
        }
        StringBuilder code = new StringBuilder().append(frequency);
        for (int value : pattern) {
            code.append(',').append(value);
        }
        return code.toString();
    }

    /** The emitter of the manager a screen sends through. */
    public static FakeIrEmitter of(Activity activity) {
        return Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
    }
}
