/*
 * Handles the cancel button of the event delete dialog by logging the cancel event and nothing
 * else. One stateless shared instance serves every dialog.
 */
package com.bravalia.qualetec.ui.events;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class EventDeleteCancelListener
implements DialogInterface.OnClickListener {
    public static final EventDeleteCancelListener instance = new EventDeleteCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Analytics.getInstance().logClick(0, "fa_events_delete_cancel");
    }
}
