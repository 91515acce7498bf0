/*
 * Stateless dialog button listener, shared through INSTANCE, that dismisses whichever dialog it is
 * attached to.
 */
package com.bravalia.qualetec.home;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
