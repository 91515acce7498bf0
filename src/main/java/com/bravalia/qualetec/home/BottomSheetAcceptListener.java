/*
 * Confirm button of a bottom sheet. It calls the HomeActivity's showExitAdFallback first and only
 * then dismisses the sheet, so the fallback starts while the dialog is still showing.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class BottomSheetAcceptListener implements View.OnClickListener {

    final HomeActivity activity;
    final BottomSheetDialog dialog;

    BottomSheetAcceptListener(HomeActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.showExitAdFallback();
        dialog.dismiss();
    }
}
