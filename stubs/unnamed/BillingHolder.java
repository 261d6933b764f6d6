// Stand-in for the maker's billing module: its preferences, holding the app context and whether
// the user is premium. Nothing here sets premium but a purchase (none without a store) or a
// test's own call.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingHolder {
    private static final String KEY_PREMIUM = "premium";
    /** The premium state as last stored; a new holder (at the app's start) reads it from the store. */
    public static final MutableStateFlow<Boolean> premiumState = StateFlowKt.MutableStateFlow(false);
    /** Each premium state billing reports, as it comes; nothing is replayed to a new collector. */
    public static final MutableSharedFlow<Boolean> premiumUpdates =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    private final Context context;

    public BillingHolder(Context context) {
        this.context = context.getApplicationContext();
        premiumState.setValue(isPremium());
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
        premiumState.setValue(premium);
        premiumUpdates.tryEmit(premium);
    }
}
