package com.fenrivio.airremote.acair.ui.home;

import unnamed.LambdaBase;
import kotlin.Unit;
import unnamed.Callback;

/**
 * Shared do-nothing action used for the dialog's negative choice.
 */
public final class NoOpNegativeAction extends LambdaBase implements Callback<Unit> {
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
