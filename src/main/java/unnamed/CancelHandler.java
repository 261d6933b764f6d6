package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adapts a Throwable handler to the completion callback. invoke always returns Unit.INSTANCE.
 */
public final class CancelHandler extends CompletionCallback {
    public final Function1<Throwable, Unit> handler;

    public CancelHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void handle(Throwable th) {
        handler.invoke(th);
    }
}
