// Stand-in for Google Mobile Ads (not served): a native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Told of each native ad loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
