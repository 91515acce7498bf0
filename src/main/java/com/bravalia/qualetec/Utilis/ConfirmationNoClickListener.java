/*
 * Adapts a dialog button to a Utils.ConfirmationDialogListner by forwarding each click to
 * onclickNo. The dialog itself is neither dismissed nor cancelled here.
 */
package com.bravalia.qualetec.Utilis;

import android.content.DialogInterface;

public final class ConfirmationNoClickListener implements DialogInterface.OnClickListener {

        public final Utils.ConfirmationDialogListner listener;

        public ConfirmationNoClickListener(Utils.ConfirmationDialogListner listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            listener.onclickNo();
        }

}
