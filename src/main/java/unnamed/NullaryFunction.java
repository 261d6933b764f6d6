package unnamed;

/** Kotlin's Function0 under the name the actions of package unnamed use. */
public interface NullaryFunction<R> extends Callback<R> {
}
