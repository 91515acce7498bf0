/*
 * Google native ad listener that logs a failed load and hides the ad view, which AdManager made
 * visible before the request.
 */
package com.bravalia.qualetec.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeLoadListener extends AdListener {
    final NativeAdView adView;

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("nativeAdError", loadAdError.toString());
        adView.setVisibility(View.GONE);
        super.onAdFailedToLoad(loadAdError);
    }

    NativeLoadListener(AdProvider provider, NativeAdView adView) {
        this.adView = adView;
    }
}
