// Stand-in for Google Mobile Ads (play-services-ads, before 20.0): a loaded native ad. The stand-in
// never loads one, so nothing creates this class.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class UnifiedNativeAd {
    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
