// Stand-in for the ad service: interstitial ads. No ad is loaded or shown here; the action that
// follows an ad runs at once.
package unnamed;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;

    public final String adUnitId;

    public InterstitialAdManager(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void showAd(Activity activity, Function0<?> next) {
        next.invoke();
    }
}
