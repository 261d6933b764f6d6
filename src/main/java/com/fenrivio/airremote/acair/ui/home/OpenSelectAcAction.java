/*
 * Starts SelectAcActivity from the home screen with a custom transition. openSelectAc starts the
 * activity, then overridePendingTransition swaps the default animation for bottom_to_top on the
 * entering screen and fade_out on the leaving one.
 */
package com.fenrivio.airremote.acair.ui.home;

import android.content.Intent;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.select.SelectAcActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSelectAcAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyFenriVioActivity activity;

    public OpenSelectAcAction(final MyFenriVioActivity fragmentActivity) {
        super(0);
        this.activity = fragmentActivity;
    }

    @Override
    public Unit invoke() {
        this.openSelectAc();
        return Unit.INSTANCE;
    }

    public final void openSelectAc() {
        MyFenriVioActivity obj = this.activity;
        obj.startActivity(new Intent(obj, SelectAcActivity.class));
        // Must come right after startActivity to replace the animation of that start.
        this.activity.overridePendingTransition(R.anim.bottom_to_top, R.anim.fade_out);
    }
}
