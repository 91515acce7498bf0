/*
 * Earned-reward hook that only sets the shared flag; FullScreenCallback reads it on dismissal to
 * decide whether to grant the reward.
 */
package com.bravalia.qualetec.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RewardFlagListener implements OnUserEarnedRewardListener {
   public final AtomicBoolean rewarded;

   @Override
   public final void onUserEarnedReward(RewardItem rewardItem) {

         this.rewarded.set(true);
      }



   public RewardFlagListener(AtomicBoolean rewarded) {
      this.rewarded = rewarded;
   }
}
