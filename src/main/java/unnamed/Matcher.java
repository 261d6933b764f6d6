package unnamed;

public interface Matcher<T> extends DeclarationContainer, Annotated {
    /**
     * Answers whether the given value is accepted by this matcher.
     */
    boolean isInstance(Object value);

    @Override
    int hashCode();
}
