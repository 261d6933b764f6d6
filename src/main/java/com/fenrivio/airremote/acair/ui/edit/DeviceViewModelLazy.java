/*
 * Supplies the DeviceViewModel instance to a kotlin.Lazy. It keeps the component, qualifier and
 * parameter function, and asks Koin for the instance only when the lazy first invokes it.
 */
package com.fenrivio.airremote.acair.ui.edit;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import unnamed.DeviceViewModel;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

public final class DeviceViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.component;
        Qualifier viewModelQualifier = this.qualifier;
        Function0 viewModelParameters = this.parameters;
        // Koin is looked up through the stored component at call time. The class key plus the
        // qualifier and parameters, both possibly null, select which definition Koin resolves.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DeviceViewModel.class), viewModelQualifier, viewModelParameters);
    }

    public DeviceViewModelLazy(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 marks this lambda as taking no arguments, matching Function0.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
