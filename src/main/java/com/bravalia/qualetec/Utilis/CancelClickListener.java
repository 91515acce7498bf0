/*
 * Shared, stateless dialog button handler that cancels the dialog it is attached to, so any cancel
 * listener set on that dialog also runs.
 */
package com.bravalia.qualetec.Utilis;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener instance = new CancelClickListener();

    private CancelClickListener() {
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
