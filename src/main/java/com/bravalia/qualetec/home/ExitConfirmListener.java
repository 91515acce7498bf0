/*
 * Positive button of the exit dialog built by ExitDialogRunnable. It only calls the HomeActivity's
 * OnExitClick, so what exiting does is decided there.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.OnExitClick();
    }

    public ExitConfirmListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
