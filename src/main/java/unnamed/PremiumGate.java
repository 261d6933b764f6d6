package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.base.billing.BillingPref;

import java.util.Locale;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Whether the user is premium, as the billing module stores it, and the flows the screens collect
 * to follow it.
 */
public final class PremiumGate {
    public static final PremiumGate INSTANCE = new PremiumGate();

    /** The premium state; screens collect it to hide their ad space once the user is premium. */
    public static final StateFlow<Boolean> premiumState = BillingHolder.premiumState;
    public static final StateFlow<Boolean> dispatcher = premiumState;
    /** Each state billing reports anew; collecting it replays nothing. */
    public static final SharedFlow<Boolean> premiumFlow = BillingHolder.premiumUpdates;

    private PremiumGate() {
    }

    public static boolean isPremium() {
        return BillingPref.holder.isPremium();
    }

    /** A brand as shown to the user: its first letter in upper case. */
    public static String getDisplayName(String brand) {
        if (brand.isEmpty()) {
            return brand;
        }
        return brand.substring(0, 1).toUpperCase(Locale.ROOT) + brand.substring(1);
    }

    /** Opens the app's page in the store. */
    public static void show(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }
}
