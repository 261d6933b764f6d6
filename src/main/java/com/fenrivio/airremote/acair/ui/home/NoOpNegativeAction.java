/*
 * A shared do-nothing Function0, used as the negative action of the exit ConfirmDialog in
 * onBackPressed, so the No choice runs no code of its own.
 */
package com.fenrivio.airremote.acair.ui.home;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpNegativeAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpNegativeAction INSTANCE;

    public NoOpNegativeAction() {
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
        INSTANCE = new NoOpNegativeAction();
    }
}
