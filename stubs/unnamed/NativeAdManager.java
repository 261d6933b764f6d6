// Stand-in for the ad service: native ads. Nothing is loaded here.
package unnamed;

import android.content.Context;

public final class NativeAdManager {
    public static NativeAdManager instance;

    public final String adUnitId;

    public NativeAdManager(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
