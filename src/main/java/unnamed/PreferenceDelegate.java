package unnamed;

/**
 * Writes a boolean property's value into a PrefStore under the property's name.
 */
public final class PreferenceDelegate {

    public final void setValue(PropertyRef<?> property, Object value, PrefStore store) {
        store.sharedPreferences.edit().putBoolean(property.name, (Boolean) value).apply();
    }
}
