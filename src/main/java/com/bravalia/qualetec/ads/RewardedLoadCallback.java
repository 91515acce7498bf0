/*
 * Load callback for Google rewarded ads from AdManager.showRewardAd. On load it dismisses the
 * loading dialog, attaches FullScreenCallback and shows the ad at once with a RewardFlagListener.
 * Both share the rewarded flag. On failure it dismisses the dialog and reports through
 * HomeActivity with the fb_tag string. FullScreenCallback reads its listener, rewardType and
 * rewarded fields.
 */
package com.bravalia.qualetec.ads;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.home.HomeActivity;

import java.util.concurrent.atomic.AtomicBoolean;

class RewardedLoadCallback extends RewardedAdLoadCallback {
    final ProgressDialog dialog;
    final Activity activity;
    final RewardListener listener;
    final int rewardType;
    final AtomicBoolean rewarded;

    @Override
    public void onAdLoaded(RewardedAd rewardAd) {
            if (dialog.isShowing() && !activity.isFinishing()) {
                dialog.dismiss();
            }

            // Attached before show, so the dismissal that decides the reward is delivered to
            // FullScreenCallback.
            rewardAd.setFullScreenContentCallback(new FullScreenCallback(this));

            rewardAd.show(activity, new RewardFlagListener(rewarded));

    }

    RewardedLoadCallback(AdProvider provider, ProgressDialog dialog, Activity activity, RewardListener listener,
                         int rewardType, AtomicBoolean rewarded) {
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
        this.rewardType = rewardType;
        this.rewarded = rewarded;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ((HomeActivity)listener).onAdPlayFailed(activity.getString(R.string.fb_tag), rewardType);
    }
}
