// Stand-in for the ad service: the native ads manager. No ad is loaded here.
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdsManager {
    public static final Companion Companion = new Companion();

    public AdLoader adLoader;
    public final ArrayList<NativeAd> ads = new ArrayList<>();
    public final MutableLiveData<List<NativeAd>> adsLiveData = new MutableLiveData<>();
    public final AdsEvents adsEvents = new AdsEvents();

    public static final class Companion {
        private Companion() {
        }
    }

    /** Where the loaded ads are published; it keeps the last list published. */
    public static final class AdsEvents {
        public List<NativeAd> last;

        public void publish(List<NativeAd> ads) {
            last = ads;
        }
    }
}
