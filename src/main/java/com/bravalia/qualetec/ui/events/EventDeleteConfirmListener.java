/*
 * Handles the confirm button of the event delete dialog. It passes the activity's current event to
 * the view model's deleteEvent and then logs the confirmation.
 */
package com.bravalia.qualetec.ui.events;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class EventDeleteConfirmListener
implements DialogInterface.OnClickListener {
    final CreateEventActivity activity;

    EventDeleteConfirmListener(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.activity.getViewModel().deleteEvent(this.activity.getEvent());
        Analytics.getInstance().logClick(0, "fa_events_delete_confirm");
    }
}
