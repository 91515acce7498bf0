/*
 * Shared handler for the no button of the kundali ad dialog. It dismisses the dialog, then logs
 * the decline as an analytics click; no ad is started.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

public final class KundaliAdCancelListener implements DialogInterface.OnClickListener {
    public static final KundaliAdCancelListener instance = new KundaliAdCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultTab = HomeActivity.defaultTab;
        dialogInterface.dismiss();
        Analytics.getInstance().logClick(0, "fa_kundali_ad_no_click");
    }

    private KundaliAdCancelListener() {
    }
}
