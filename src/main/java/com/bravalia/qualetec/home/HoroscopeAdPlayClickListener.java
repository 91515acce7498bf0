/*
 * Yes button of the horoscope ad dialog. It dismisses the dialog, logs the confirmation, then asks
 * the activity's adManager for a reward ad, passing the activity twice and 0 as the last argument,
 * where the kundali listener passes 1.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

import java.util.Objects;

public final class HoroscopeAdPlayClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        dialogInterface.dismiss();
        Analytics.getInstance().logClick(0, "fa_horoscope_ad_play_confirm");
        homeActivity.adManager.showRewardAd(homeActivity, "Google", homeActivity, 0);
    }

    public HoroscopeAdPlayClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
