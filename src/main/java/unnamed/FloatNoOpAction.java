package unnamed;

public final class FloatNoOpAction extends ArityLambda implements UnaryFunction {
    public static final FloatNoOpAction INSTANCE = new FloatNoOpAction();

    public FloatNoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The boxed entry point casts to Number, so non-numeric input throws ClassCastException.
        invoke(((Number) value).floatValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(float f) {
    }
}
