/*
 * Listens to a Facebook rewarded video started by AdManager.showRewardAd. On load it dismisses the
 * loading dialog and shows the video. On completion it destroys the ad and grants the reward, and
 * on error it reports the failure. Results reach the host by casting listener to HomeActivity,
 * with rewardType passed back unchanged.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.home.HomeActivity;

class FacebookRewardListener implements RewardedVideoAdListener {
    final ProgressDialog dialog;
    final Activity activity;
    final RewardedVideoAd videoAd;
    final RewardListener listener;
    final int rewardType;

    public void onRewardedVideoClosed() {
    }

    /**
     * The reward is granted on completion, not on close; onRewardedVideoClosed does nothing.
     */
    public void onRewardedVideoCompleted() {

            if (dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }
            videoAd.destroy();

            ((HomeActivity)listener).onRewardGranted(rewardType);
        }


    public void onLoggingImpression(Ad ad) {
    }

    /**
     * Reports with the google_tag string and the same rewardType the request used.
     */
    public void onError(Ad ad, AdError adError) {
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ((HomeActivity)listener).onAdPlayFailed(activity.getString(R.string.google_tag), rewardType);
    }

    public void onAdLoaded(Ad ad) {
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        // Shown as soon as it loads, with no delay like the one used for interstitials.
        videoAd.show();
    }

    public void onAdClicked(Ad ad) {
    }

    FacebookRewardListener(AdProvider provider, ProgressDialog dialog, Activity activity, RewardedVideoAd videoAd, RewardListener listener, int rewardType) {
        this.dialog = dialog;
        this.activity = activity;
        this.videoAd = videoAd;
        this.listener = listener;
        this.rewardType = rewardType;
    }
}
