// Stand-in for Google Mobile Ads (play-services-ads): why an ad did not load.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * The stand-in fills no ad: every load reports this on the main thread after the caller's
     * current work, as a network answer would arrive, so listeners set after the load hear it.
     */
    public static void reportNoFill(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onFailed(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.")));
    }

    /** Where a stand-in load delivers its failure. */
    public interface Listener {
        void onFailed(LoadAdError error);
    }
}
