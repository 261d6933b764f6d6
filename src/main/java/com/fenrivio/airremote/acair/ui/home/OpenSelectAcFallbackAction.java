/*
 * Has the same body as OpenSelectAcAction: it starts SelectAcActivity from the home screen, then
 * replaces the default transition with bottom_to_top for the entering screen and fade_out for the
 * leaving one.
 */
package com.fenrivio.airremote.acair.ui.home;

import android.content.Intent;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.select.SelectAcActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenSelectAcFallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyFenriVioActivity activity;

    public OpenSelectAcFallbackAction(final MyFenriVioActivity fragmentActivity) {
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
        // Called right after startActivity so that it applies to that start.
        this.activity.overridePendingTransition(R.anim.bottom_to_top, R.anim.fade_out);
    }
}
