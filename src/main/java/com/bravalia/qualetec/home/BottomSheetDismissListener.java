package com.bravalia.qualetec.home;

import android.view.View;

import com.google.android.material.bottomsheet.b;

/**
 * Only dismisses the sheet. The activity argument is not kept.
 */
class BottomSheetDismissListener implements View.OnClickListener {

    final b dialog;

    BottomSheetDismissListener(HomeActivity activity, b dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
