package com.fenrivio.airremote.acair.ui.home;

import unnamed.LambdaBase;
import kotlin.Unit;
import unnamed.Callback;

/**
 * Shared action that does nothing and returns Unit. Use INSTANCE.
 */
public final class NoOpAction extends LambdaBase implements Callback<Unit> {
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
