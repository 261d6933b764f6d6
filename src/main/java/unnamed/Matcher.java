/*
 * Type-check contract over Kotlin reflection declarations that re-declares hashCode.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KDeclarationContainer;

public interface Matcher<T> extends KDeclarationContainer, KAnnotatedElement {
    boolean isInstance(Object value);

    @Override
    int hashCode();
}
