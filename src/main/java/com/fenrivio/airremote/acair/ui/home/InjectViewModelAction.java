/*
 * Supplies the lazy lookup of the device-list view model from Koin. invoke asks the Koin instance
 * reached through the injectTarget component for a DeviceListViewModel, passing on the qualifier
 * and parameters unchanged. MyFenriVioActivity wraps it in a synchronized Lazy, so the lookup runs
 * once, on first access.
 */
package com.fenrivio.airremote.acair.ui.home;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import unnamed.DeviceListViewModel;

public final class InjectViewModelAction extends Lambda implements Function0 {
    public final ComponentCallbacks injectTarget;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public InjectViewModelAction(final ComponentCallbacks componentCallbacks, final Qualifier qualifier, final Function0 parameters) {
        super(0);
        this.injectTarget = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.injectTarget).get(Reflection.getOrCreateKotlinClass(DeviceListViewModel.class), this.qualifier, this.parameters);
    }
}
