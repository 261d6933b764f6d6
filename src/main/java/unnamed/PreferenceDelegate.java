package unnamed;

import android.content.SharedPreferences;

/**
 * Writes a property's value into a PrefStore under the property's name.
 */
public final class PreferenceDelegate {

    public final void setValue(PropertyRef<?> property, Object value, PrefStore store) {
        SharedPreferences.Editor editor = store.sharedPreferences.edit();
        String key = property.name;
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
