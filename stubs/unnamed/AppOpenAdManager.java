// Stand-in for the ad service: the app-open ad. Nothing is loaded or shown here.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public final class AppOpenAdManager {
    public static final Companion Companion = new Companion();

    public final String adUnitId;
    public boolean isShowingAd;

    private AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static final class Companion {
        private final Map<String, AppOpenAdManager> managers = new HashMap<>();

        private Companion() {
        }

        public synchronized AppOpenAdManager getInstance(String adUnitId) {
            AppOpenAdManager manager = managers.get(adUnitId);
            if (manager == null) {
                manager = new AppOpenAdManager(adUnitId);
                managers.put(adUnitId, manager);
            }
            return manager;
        }
    }

    public void loadAd(Activity activity) {
    }

    public void showAdIfAvailable(Activity activity, AppOpenAdCallback callback) {
    }
}
