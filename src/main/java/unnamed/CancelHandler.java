package unnamed;

/**
 * Adapts a Throwable handler to the completion callback. invoke always returns UnitValue.INSTANCE.
 */
public final class CancelHandler extends CompletionCallback {
    public final UnaryFunction<Throwable, UnitValue> handler;

    public CancelHandler(UnaryFunction<? super Throwable, UnitValue> handler) {
        this.handler = (UnaryFunction<Throwable, UnitValue>) handler;
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void handle(Throwable th) {
        handler.invoke(th);
    }
}
