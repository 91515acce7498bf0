// Stand-in for Facebook Audience Network (audience-network-sdk): a banner view. It never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final LoadConfigBuilder<AdListener> config = new LoadConfigBuilder<>();

    /**
     * Ignores the placement ID and size, which the real view uses.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return config;
    }

    @Override
    public void loadAd() {
        config.reportNoFill(this);
    }

    @Override
    public void destroy() {
        config.listener = null;
    }
}
