/*
 * Closes the given bottom sheet when the view this listener is attached to is tapped, with no
 * other effect.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

class BottomSheetDismissListener implements View.OnClickListener {

    final BottomSheetDialog dialog;

    BottomSheetDismissListener(HomeActivity activity, BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
