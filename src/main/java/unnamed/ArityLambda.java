package unnamed;

/** Kotlin's Lambda under the name the actions of package unnamed use. */
public abstract class ArityLambda<R> extends LambdaBase<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
