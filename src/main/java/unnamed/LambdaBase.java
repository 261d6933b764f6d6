package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda under the name the screens use. */
public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
