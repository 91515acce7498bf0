/*
 * Clears the holiday reminder when a Boolean LiveData emits false, by setting the view model's
 * reminder date and time to null. A true value leaves both untouched.
 */
package com.bravalia.qualetec.ui.holiday;

import androidx.lifecycle.Observer;

final class HolidayStateObserver
implements Observer {
    final CreateHolidayActivity activity;

    HolidayStateObserver(CreateHolidayActivity createHolidayActivity) {
        this.activity = createHolidayActivity;
    }

    @Override
    public void onChanged(Object object) {
        if (!((Boolean)object).booleanValue()) {
            this.activity.getViewModel().getReminderDate().setValue(null);
            this.activity.getViewModel().getReminderTime().setValue(null);
        }
    }
}
