package com.fenrivio.airremote.acair.ui.control;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The phone's IR emitter (Robolectric has no ConsumerIrManager shadow): none until a test sets
 * one; records what was sent last, as "frequency,pattern...".
 */
@Implements(ConsumerIrManager.class)
public class ControlIrEmitter {
    boolean hasEmitter;
    String sent;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        StringBuilder code = new StringBuilder().append(carrierFrequency);
        for (int value : pattern) {
            code.append(',').append(value);
        }
        sent = code.toString();
    }

    static ControlIrEmitter of(Activity activity) {
        return Shadow.extract(activity.getSystemService(ConsumerIrManager.class));
    }
}
