/*
 * Shared handler for the no button of the logout dialog. It logs the refusal as an analytics click
 * and dismisses the dialog without doing anything else.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

public final class LogoutCancelListener implements DialogInterface.OnClickListener {
    public static final LogoutCancelListener instance = new LogoutCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultTab = HomeActivity.defaultTab;
        Analytics.getInstance().logClick(0, "fa_logout_no_clicked");
        dialogInterface.dismiss();
    }

    private LogoutCancelListener() {
    }
}
