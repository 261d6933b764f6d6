package com.fenrivio.airremote.acair.ui.power;

import android.content.Intent;

import com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.UnitValue;

/**
 * Opens IrInformationActivity from the power screen, using the stored PowerActivity as the
 * launching context.
 */
public final class IrInfoLauncher extends LambdaBase implements Callback {

    public final PowerActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return UnitValue.INSTANCE;
    }

    public final void invoke_2() {
        activity.startActivity(new Intent(activity, IrInformationActivity.class));
    }

    public IrInfoLauncher(PowerActivity activity) {
        super(0);
        this.activity = activity;
    }
}
