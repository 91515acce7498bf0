/*
 * Click handler for the cancel button of the note-delete dialog. It only records an analytics
 * click and leaves the note as it is.
 */
package com.bravalia.qualetec.ui.notes;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class DeleteCancelListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance is enough because the listener has no fields.
     */
    public static final DeleteCancelListener INSTANCE = new DeleteCancelListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        Analytics.getInstance().logClick(0, "fa_notes_delete_cancel");
    }
}
