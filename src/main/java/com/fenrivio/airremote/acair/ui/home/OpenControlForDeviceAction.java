/*
 * Opens the control screen for one saved remote, found by its name. DeviceClickHandler builds this
 * action with the clicked remote's name. openControl looks that name up through the view model's
 * remote DAO and, if a row is found, builds the launch intent with ControlActivity's createIntent,
 * passing this activity's class name as the last argument.
 */
package com.fenrivio.airremote.acair.ui.home;

import android.content.Intent;

import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.DeviceListViewModel;

public final class OpenControlForDeviceAction extends Lambda<Unit> implements Function0<Unit> {
    public final MyFenriVioActivity activity;
    public final String selectDevice;

    public OpenControlForDeviceAction(final MyFenriVioActivity myFenriVioActivity, final String selectDevice) {
        super(0);
        this.activity = myFenriVioActivity;
        this.selectDevice = selectDevice;
    }

    @Override
    public Unit invoke() {
        this.openControl();
        return Unit.INSTANCE;
    }

    public final void openControl() {
        MyFenriVioActivity obj = this.activity;
        final String s = this.selectDevice;
        // Throws NullPointerException when the clicked remote has no name, before any database
        // access.
        Intrinsics.checkNotNull(s);
        final DeviceListViewModel viewModel = (DeviceListViewModel) obj.viewModel$delegate.getValue();
        // Runs synchronously on the calling thread.
        final RemoteModel findByName = viewModel.useCase.repository.database.remoteDao().findByName(s);
        Intent intent2;
        if (findByName != null) {
            MyFenriVioActivity current = this.activity;
            final ControlActivity.Launcher companion = ControlActivity.Companion;
            // The fully qualified name, com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity.
            String name = current.getClass().getName();
            intent2 = companion.createIntent(current, findByName, name);
        } else {
            intent2 = null;
        }
        // A remote deleted or renamed since the click opens nothing.
        if (intent2 != null) obj.startActivity(intent2);
    }
}
