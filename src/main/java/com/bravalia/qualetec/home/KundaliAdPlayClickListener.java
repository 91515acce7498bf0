/*
 * Yes button of the kundali ad dialog. It dismisses the dialog and asks the activity's adManager
 * for a reward ad with 1 as the last argument, where the horoscope listener passes 0. The
 * confirmation is logged after the request.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

import java.util.Objects;

public final class KundaliAdPlayClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        dialogInterface.dismiss();
        homeActivity.adManager.showRewardAd(homeActivity, "Google", homeActivity, 1);
        Analytics.getInstance().logClick(0, "fa_kundali_ad_play_confirm");
    }

    public KundaliAdPlayClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
