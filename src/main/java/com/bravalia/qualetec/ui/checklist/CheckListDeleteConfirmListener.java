/*
 * Handles the confirm button of the checklist delete dialog. It passes the activity's current
 * checklist to the view model's delete method and then logs the confirmation.
 */
package com.bravalia.qualetec.ui.checklist;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class CheckListDeleteConfirmListener
implements DialogInterface.OnClickListener {
    final CreateCheckListActivity activity;

    CheckListDeleteConfirmListener(CreateCheckListActivity createCheckListActivity) {
        this.activity = createCheckListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        this.activity.getViewModel().delete(this.activity.getCheckList());
        Analytics.getInstance().logClick(0, "fa_checklist_delete_confirm");
    }
}
