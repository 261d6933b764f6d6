// Stand-in for the ad service: the app-open ad manager under the name the splash screen uses.
package unnamed;

public final class AppOpenAdsHelper {
    private AppOpenAdsHelper() {
    }

    public static AppOpenAdManager getInstance(String adUnitId) {
        return AppOpenAdManager.Companion.getInstance(adUnitId);
    }
}
