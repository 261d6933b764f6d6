package unnamed;

/**
 * Names a delegated preference property; its name is the preference key.
 *
 * @param <T> the property's value type
 */
public final class PropertyRef<T> {
    public final String name;

    public PropertyRef(String name) {
        this.name = name;
    }
}
