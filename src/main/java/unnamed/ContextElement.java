/*
 * Defines a coroutine context element that every instance registers under one shared static Key.
 * It also carries a mutable active flag that starts false.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement extends AbstractCoroutineContextElement {
    public static final Key KEY = new Key(0);
    public boolean active;

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        private Key() {
        }

        /**
         * The int argument is ignored and only routes to the private constructor.
         */
        public Key(int i) {
            this();
        }
    }

    public ContextElement() {
        super(KEY);
    }
}
