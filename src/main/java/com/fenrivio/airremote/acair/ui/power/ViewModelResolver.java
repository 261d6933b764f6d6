/*
 * Supplies the PowerViewModel for a Lazy. invoke asks the Koin container reachable from the owner
 * for a PowerViewModel, passing the stored qualifier and parameters. PowerActivity passes null for
 * both, so Koin's default definition is used.
 */
package com.fenrivio.airremote.acair.ui.power;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import unnamed.PowerViewModel;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {

    /**
     * Used only to reach the Koin container; the component itself is not touched.
     */
    public final ComponentCallbacks owner;

    public final Qualifier qualifier;

    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = owner;

        // This resolves anew on every call. Caching comes from the Lazy that wraps this
        // resolver.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(
            Reflection.getOrCreateKotlinClass(PowerViewModel.class),
            qualifier,
            parameters
        );
    }

    public ViewModelResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
