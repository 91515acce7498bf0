/*
 * Observer of a Boolean LiveData that clears the view model's reminder date and time whenever the
 * value becomes false.
 */
package com.bravalia.qualetec.ui.notes;

import androidx.lifecycle.Observer;

final class NoteClearObserver implements Observer {
    final CreateNotesActivity activity;

    NoteClearObserver(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        // The value is unboxed, so it must not be null. A true value changes nothing.
        if (!(Boolean) value) {
            this.activity.getViewModel().getReminderDate().setValue(null);
            this.activity.getViewModel().getReminderTime().setValue(null);
        }
    }
}
