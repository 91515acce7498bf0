/*
 * Click handler for the confirm button of the note-delete dialog. It asks the owning activity's
 * view model to delete that activity's current note, then logs the confirm click.
 */
package com.bravalia.qualetec.ui.notes;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final CreateNotesActivity activity;

    DeleteConfirmListener(CreateNotesActivity createNotesActivity) {
        this.activity = createNotesActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The note is read from the activity when the button is clicked, not when the listener is
        // built, and the delete request is made before the click is logged.
        this.activity.getViewModel().deleteNotes(this.activity.getNote());
        Analytics.getInstance().logClick(0, "fa_notes_delete_confirm");
    }
}
