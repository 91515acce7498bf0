/*
 * Dialog button handler on the home screen that hands the activity to Utils.openUpdate and then
 * dismisses the dialog.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Utils;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public UpdateClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // requireActivity throws IllegalStateException if the fragment was detached before the
        // press, and the dialog then stays open.
        Utils.openUpdate(fragment.requireActivity());
        dialogInterface.dismiss();
    }
}
