/*
 * Handles the cancel button of the holiday delete dialog by dismissing the dialog and then logging
 * the cancel event. One stateless shared instance serves every dialog.
 */
package com.bravalia.qualetec.ui.holiday;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class HolidayDeleteCancelListener
implements DialogInterface.OnClickListener {
    public static final HolidayDeleteCancelListener instance = new HolidayDeleteCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        Analytics.getInstance().logClick(0, "fa_holidays_delete_cancel");
    }
}
