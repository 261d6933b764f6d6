package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the actions of package unnamed use. */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
