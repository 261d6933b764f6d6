package unnamed;

public final class ContextElement extends BaseContextElement {
    /**
     * Every instance passes this same key to its superclass; the int argument is ignored.
     */
    public static final Key KEY = new Key(0);
    public boolean active;

    public static final class Key implements ElementContext.ElementKey<ContextElement> {
        private Key() {
        }

        public Key(int i) {
            this();
        }
    }

    public ContextElement() {
        super(KEY);
    }
}
