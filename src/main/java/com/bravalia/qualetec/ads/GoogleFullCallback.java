/*
 * Load callback for Google interstitials requested by AdManager.showFullAd. On success it marks
 * the caller loaded. If the activity is alive and remote config enables the popup, it then shows
 * the loading dialog and posts InterstitialShowTask two seconds later through the provider's
 * handler field. On failure it dismisses the dialog and reports with the fb_tag string.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;

class GoogleFullCallback extends InterstitialAdLoadCallback {
    final AdProvider owner;
    final FullAdCallback listener;
    final Activity activity;
    final ProgressDialog dialog;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        listener.setAdLoaded(true);
        if (!activity.isFinishing() && RemoteConfigUtil.getInstance().getAdpopupEnableDisable()) {
            dialog.show();
            // A new handler each time overwrites the provider's field; tasks already posted
            // through an earlier handler still run.
            owner.handler = new Handler(Looper.getMainLooper());
            owner.handler.postDelayed( new InterstitialShowTask(dialog, activity, interstitialAd), 2000);
        }



    }

    GoogleFullCallback(AdProvider owner, FullAdCallback listener, Activity activity, ProgressDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        listener.onAdFailed(activity.getString(R.string.fb_tag));
    }
}
