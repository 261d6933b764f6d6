/*
 * A shared do-nothing Function0: invoke runs an empty body and returns Unit. updateViews passes
 * the single INSTANCE to BackHandler.install as its callback.
 */
package com.fenrivio.airremote.acair.ui.home;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE;

    public NoOpAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        this.invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
