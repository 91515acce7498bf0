/*
 * Clears the checklist reminder when a Boolean LiveData emits false, by setting the reminder date
 * and reminder time in the activity's view model to null. A true value leaves both untouched.
 */
package com.bravalia.qualetec.ui.checklist;

import androidx.lifecycle.Observer;

final class CheckListStateObserver
implements Observer {
    final CreateCheckListActivity activity;

    CheckListStateObserver(CreateCheckListActivity createCheckListActivity) {
        this.activity = createCheckListActivity;
    }

    @Override
    public void onChanged(Object object) {
        if (!((Boolean)object).booleanValue()) {
            this.activity.getViewModel().getReminderDate().setValue(null);
            this.activity.getViewModel().getReminderTime().setValue(null);
        }
    }
}
