/*
 * LiveData observer that turns any change into one of three CreateNotesActivity actions chosen by
 * kind. The emitted value itself is ignored.
 */
package com.bravalia.qualetec.ui.notes;

import androidx.lifecycle.Observer;

public final class NoteActionObserver implements Observer {
    /**
     * Kind 0 opens the date picker, 1 opens the time picker and 2 closes the activity. Any other
     * value makes onChanged throw a NullPointerException.
     */
    public final int kind;
    /**
     * Must be a CreateNotesActivity, since every branch casts to it.
     */
    public final Object host;

    public NoteActionObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                ((CreateNotesActivity) this.host).setPickerTarget(((CreateNotesActivity) this.host).getReminderTarget());
                ((CreateNotesActivity) this.host).openDatePicker();
                break;
            case 1:
                ((CreateNotesActivity) this.host).openTimePicker();
                break;
            case 2:
                ((CreateNotesActivity) this.host).finish();
                break;
            default:
                throw null;
        }
    }
}
