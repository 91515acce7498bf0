/*
 * Runs one of three CreateCheckListActivity actions when a LiveData emits, with the action chosen
 * by the kind given to the constructor. Kind 0 points the picker target at the reminder target and
 * opens the date picker, kind 1 opens the time picker, and kind 2 finishes the activity. target
 * must be a CreateCheckListActivity.
 */
package com.bravalia.qualetec.ui.checklist;

import androidx.lifecycle.Observer;

public final class CheckListObserver implements Observer {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // Any kind outside 0 to 2 ends here, and throw null raises a
                    // NullPointerException.
                    throw null;
                }
                Void void_ = (Void)object;
                ((CreateCheckListActivity)this.target).finish();
                return;
            }
            Void void_ = (Void)object;
            ((CreateCheckListActivity)this.target).openTimePicker();
            return;
        }
        Void void_ = (Void)object;
        CreateCheckListActivity createCheckListActivity = (CreateCheckListActivity)this.target;
        createCheckListActivity.setPickerTarget(createCheckListActivity.getReminderTarget());
        ((CreateCheckListActivity)this.target).openDatePicker();
    }

    public CheckListObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
