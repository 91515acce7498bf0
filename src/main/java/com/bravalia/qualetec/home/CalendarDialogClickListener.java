/*
 * Dialog button handler that leaves the dialog and opens the calendar screen. It dismisses the
 * dialog if one is given, logs a Calendar click keyed by the calendar view id, then has the
 * HomeActivity switch to its calendarFragment in REPLACE_MODE.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;

import java.util.Objects;

public final class CalendarDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        // A null dialog is tolerated, and navigation still happens.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        Analytics.getInstance().logClick(R.id.calendar, "Calendar");
        homeActivity.switchFragment(homeActivity.calendarFragment, "REPLACE_MODE");
    }

    public CalendarDialogClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
