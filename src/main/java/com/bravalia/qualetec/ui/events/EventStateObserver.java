/*
 * Clears the event reminder when a Boolean LiveData emits false, by setting the view model's
 * reminder date and time to null. A true value changes nothing.
 */
package com.bravalia.qualetec.ui.events;

import androidx.lifecycle.Observer;

final class EventStateObserver
implements Observer {
    final CreateEventActivity activity;

    EventStateObserver(CreateEventActivity createEventActivity) {
        this.activity = createEventActivity;
    }

    @Override
    public void onChanged(Object object) {
        if (!((Boolean)object).booleanValue()) {
            this.activity.getViewModel().getReminderDate().setValue(null);
            this.activity.getViewModel().getReminderTime().setValue(null);
        }
    }
}
