/*
 * Opens a private SharedPreferences file by name through AppContextHolder.context, which must be
 * set before any store is built.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file of the app.
 */
public final class PrefStore {
    public final SharedPreferences sharedPreferences;

    public PrefStore(String fileName) {
        this.sharedPreferences = AppContextHolder.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
