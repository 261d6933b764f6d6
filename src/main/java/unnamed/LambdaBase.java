package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Lambda base under the name the screens use: it keeps the lambda's arity. It implements
 * no function type itself, so each subclass names its own Function0 or Function1 with the
 * parameters it has.
 */
public abstract class LambdaBase<R> implements Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
