/*
 * Handles the cancel button of the checklist delete dialog by logging the cancel event and
 * dismissing the dialog. It holds no state, so the one shared instance can serve every dialog.
 */
package com.bravalia.qualetec.ui.checklist;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Analytics;

final class CheckListDeleteCancelListener
implements DialogInterface.OnClickListener {
    public static final CheckListDeleteCancelListener instance = new CheckListDeleteCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Analytics.getInstance().logClick(0, "fa_checklist_delete_cancel");
        dialogInterface.dismiss();
    }
}
