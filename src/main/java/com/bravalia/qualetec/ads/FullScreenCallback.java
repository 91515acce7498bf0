/*
 * Content callback on a Google rewarded ad. When the ad is dismissed, it grants the reward through
 * HomeActivity only if RewardFlagListener set the shared flag during the show.
 */
package com.bravalia.qualetec.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.bravalia.qualetec.home.HomeActivity;

class FullScreenCallback extends FullScreenContentCallback {
    final RewardedLoadCallback loader;

    FullScreenCallback(RewardedLoadCallback loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {

            // With a null listener nothing is reported, even when the reward was earned.
            if (loader.listener != null) {
                if (loader.rewarded.get()) {
                    ((HomeActivity)loader.listener).onRewardGranted(loader.rewardType);
                }

            }

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
