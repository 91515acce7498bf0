/*
 * Shows the view model's pending toast message once. A non-empty string is shown as a toast, and
 * the LiveData is then reset to null so the same text is not shown again to a later observer. Null
 * or empty values do nothing, which also covers the call that the reset itself triggers.
 */
package com.bravalia.qualetec.ui.events;

import android.widget.Toast;

import androidx.lifecycle.Observer;

final class EventToastObserver
implements Observer {
    final CreateEventActivity activity;

    EventToastObserver(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public void onChanged(Object object) {
        String message = (String)object;
        boolean bl = message == null || message.length() == 0;
        if (!bl) {
            Toast.makeText(this.activity, message, 0).show();
            this.activity.getViewModel().getToastMessage().setValue(null);
        }
    }
}
