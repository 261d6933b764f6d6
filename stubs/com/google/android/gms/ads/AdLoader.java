// Stand-in for Google Mobile Ads (not served): loads ads. No ad is loaded, so it is never loading.
package com.google.android.gms.ads;

public final class AdLoader {
    public boolean isLoading() {
        return false;
    }
}
