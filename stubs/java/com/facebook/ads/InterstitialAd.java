// Stand-in for Facebook Audience Network (audience-network-sdk): a full-screen ad. It never fills.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final LoadConfigBuilder<AdListener> config = new LoadConfigBuilder<>();

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return config;
    }

    @Override
    public void loadAd() {
        config.reportNoFill(this);
    }

    /** No ad is ever loaded here. */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows nothing: no ad is loaded. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        config.listener = null;
    }
}
