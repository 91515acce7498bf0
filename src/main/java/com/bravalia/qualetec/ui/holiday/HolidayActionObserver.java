/*
 * Runs one of three CreateHolidayActivity actions when a LiveData emits, with the action chosen by
 * the kind given to the constructor. Kind 0 sets the date target to the reminder date target and
 * opens the date picker, kind 1 opens the time picker, and kind 2 finishes the activity.
 */
package com.bravalia.qualetec.ui.holiday;

import androidx.lifecycle.Observer;

public final class HolidayActionObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                // Any kind outside 0 to 2 ends here, and throw null raises a NullPointerException.
                if (n != 2) {
                    throw null;
                }
                Void void_ = (Void)object;
                ((CreateHolidayActivity)this.target).finish();
                return;
            }
            Void void_ = (Void)object;
            ((CreateHolidayActivity)this.target).openTimePicker();
            return;
        }
        Void void_ = (Void)object;
        CreateHolidayActivity createHolidayActivity = (CreateHolidayActivity)this.target;
        createHolidayActivity.setDateTarget(createHolidayActivity.getReminderDateTarget());
        ((CreateHolidayActivity)this.target).openDatePicker();
    }

    public HolidayActionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
