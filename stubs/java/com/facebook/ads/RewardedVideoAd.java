// Stand-in for Facebook Audience Network (audience-network-sdk): a rewarded video. It never fills.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final LoadConfigBuilder<RewardedVideoAdListener> config = new LoadConfigBuilder<>();

    public RewardedVideoAd(Context context, String placementId) {
    }

    public LoadConfigBuilder<RewardedVideoAdListener> buildLoadAdConfig() {
        return config;
    }

    @Override
    public void loadAd() {
        config.reportNoFill(this);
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
