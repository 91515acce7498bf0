/*
 * Handles the confirm button of the holiday delete dialog. It passes the activity's current
 * holiday to the view model's deleteHoliday and then logs the confirmation.
 */
package com.bravalia.qualetec.ui.holiday;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class HolidayDeleteConfirmListener
implements DialogInterface.OnClickListener {
    final CreateHolidayActivity activity;

    HolidayDeleteConfirmListener(CreateHolidayActivity createHolidayActivity) {
        this.activity = createHolidayActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.activity.getViewModel().deleteHoliday(this.activity.getHoliday());
        Analytics.getInstance().logClick(0, "fa_holidays_delete_confirm");
    }
}
