// Stand-in for Facebook Audience Network (audience-network-sdk): an ad. The stand-in never fills
// one: each load reports NO_FILL to the listener set on the ad's load config.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {
    void loadAd();

    void destroy();

    /** Holds the listener of an ad's loads. */
    class LoadConfigBuilder<L extends AdListener> {
        L listener;

        public LoadConfigBuilder<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Reports NO_FILL on the main thread after the caller's current work, as a network answer
         * would arrive, so a listener set just after loadAd() still hears it.
         */
        void reportNoFill(Ad ad) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null)
                    listener.onError(ad, AdError.NO_FILL);
            });
        }
    }
}
