/*
 * Shared stateless handler for a dialog's negative button. It cancels the dialog, so any cancel
 * listener set on it also runs. ExitDialogRunnable uses the single instance.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultTab = HomeActivity.defaultTab;
        dialogInterface.cancel();
    }

    private DialogCancelListener() {
    }
}
