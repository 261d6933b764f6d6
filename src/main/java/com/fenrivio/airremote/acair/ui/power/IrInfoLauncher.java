/*
 * Kotlin no-argument callback that opens IrInformationActivity from a PowerActivity. invoke starts
 * the activity and returns Unit, so it fits where a Function0 is expected.
 */
package com.fenrivio.airremote.acair.ui.power;

import android.content.Intent;

import com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IrInfoLauncher extends Lambda implements Function0 {

    public final PowerActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        activity.startActivity(new Intent(activity, IrInformationActivity.class));
    }

    public IrInfoLauncher(PowerActivity activity) {
        super(0);
        this.activity = activity;
    }
}
