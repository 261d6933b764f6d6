// Stand-in for the ad service: holds the interstitial ad manager the app sets up at its start.
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class AdsManager {
    public static final Companion Companion = new Companion();
    private static final AdsManager INSTANCE = new AdsManager();

    public InterstitialAdManager interstitialAdManager;

    private AdsManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public AdsManager getInstance() {
            return INSTANCE;
        }
    }

    /** Shows the interstitial, when one is set up, then runs next. */
    public void showInterstitial(Activity activity, Function0<?> next) {
        if (interstitialAdManager != null) {
            interstitialAdManager.showAd(activity, next);
        } else {
            next.invoke();
        }
    }
}
