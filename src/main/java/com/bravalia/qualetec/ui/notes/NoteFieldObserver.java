/*
 * LiveData observer with two behaviours selected by kind. Kind 0 watches a text value and clears
 * the view model's reminder-date label once that text is non-blank. Kind 1 shows a non-empty
 * message as a short toast and then resets the toast message to null. The host must be a
 * CreateNotesActivity, since every branch casts to it.
 */
package com.bravalia.qualetec.ui.notes;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

public final class NoteFieldObserver implements Observer {
    /**
     * Only 0 and 1 are handled; any other kind makes onChanged throw a NullPointerException.
     */
    public final int kind;
    public final Object host;

    public NoteFieldObserver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        boolean empty;
        switch (this.kind) {
            case 0:
                String text = (String) value;
                // Null, empty and whitespace-only text all count as empty, so text of "  " leaves
                // the label untouched.
                if (text == null || StringsKt.isBlank(text)) {
                    empty = true;
                } else {
                    empty = false;
                }
                if (!empty) {
                    // Clear the stored error once the field has text again
                    CharSequence current = (CharSequence) ((CreateNotesActivity) this.host).getViewModel().getReminderDateLabel().getValue();
                    // null is written only when the label holds visible text, which avoids a
                    // needless LiveData update.
                    if (current != null && !StringsKt.isBlank(current)) {
                        ((CreateNotesActivity) this.host).getViewModel().getReminderDateLabel().setValue(null);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                String message = (String) value;
                empty = true;
                // Unlike kind 0, only null or zero length counts as empty here, so a message made
                // only of spaces is still shown.
                if (message != null && message.length() != 0) {
                    empty = false;
                }
                if (!empty) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((CreateNotesActivity) this.host, message, 0).show();
                    ((CreateNotesActivity) this.host).getViewModel().getToastMessage().setValue(null);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
