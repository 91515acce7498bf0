/*
 * Builds and shows the exit confirmation dialog for a HomeActivity. Yes goes to
 * ExitConfirmListener and no goes to the shared DialogCancelListener.
 */
package com.bravalia.qualetec.home;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.bravalia.qualetec.R;

import java.util.Objects;

public final class ExitDialogRunnable implements Runnable {
    public final HomeActivity activity;

    @Override
    public final void run() {
        HomeActivity homeActivity = this.activity;
        Objects.requireNonNull(homeActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(homeActivity.getString(R.string.exit_msg));
        // Not cancelable, so the back key and outside taps cannot close it; one of the two buttons
        // must be chosen.
        builder.setCancelable(false);
        builder.setPositiveButton(homeActivity.getString(R.string.lbl_yes), new ExitConfirmListener(homeActivity));
        builder.setNegativeButton(homeActivity.getString(R.string.lbl_no), DialogCancelListener.instance);
        Dialog alertDialog = builder.create();
        // The activity may already be finishing when this runs. Showing a dialog over a finishing
        // activity can throw, so the dialog is then built but not shown.
        if (!homeActivity.isFinishing()) {
            alertDialog.show();
        }
    }

    public ExitDialogRunnable(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
