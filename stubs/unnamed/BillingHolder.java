// Stand-in for the maker's billing module: its preferences, holding the app context and whether
// the user is premium. Nothing here sets premium but a purchase (none without a store) or a
// test's own call.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BillingHolder {
    private static final String KEY_PREMIUM = "premium";
    private final Context context;

    public BillingHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public boolean isPremium() {
        return preferences().getBoolean(KEY_PREMIUM, false);
    }

    public void setPremium(boolean premium) {
        preferences().edit().putBoolean(KEY_PREMIUM, premium).apply();
    }
}
