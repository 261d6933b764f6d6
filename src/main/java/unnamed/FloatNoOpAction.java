/*
 * A shared one-argument function that accepts a number, converts it to float, ignores it and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatNoOpAction extends Lambda implements Function1 {
    public static final FloatNoOpAction INSTANCE = new FloatNoOpAction();

    public FloatNoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Casts to Number, so a non-numeric argument throws ClassCastException.
        invoke(((Number) value).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float f) {
    }
}
