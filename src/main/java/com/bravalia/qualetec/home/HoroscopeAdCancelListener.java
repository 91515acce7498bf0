/*
 * Shared handler for the no button of the horoscope ad dialog. It logs the decline as an analytics
 * click and dismisses the dialog; no ad is started.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

public final class HoroscopeAdCancelListener implements DialogInterface.OnClickListener {
    public static final HoroscopeAdCancelListener instance = new HoroscopeAdCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultTab = HomeActivity.defaultTab;
        Analytics.getInstance().logClick(0, "fa_horoscope_ad_no_click");
        dialogInterface.dismiss();
    }

    private HoroscopeAdCancelListener() {
    }
}
