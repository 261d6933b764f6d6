package unnamed;

public interface FunctionModifiers<R> extends CallableType<R>, FunctionMarker<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    /**
     * Redeclared here alongside the modifier flags inherited from CallableType.
     */
    @Override
    boolean isSuspend();
}
