package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the screens use. */
public interface Callback<R> extends Function0<R> {
}
