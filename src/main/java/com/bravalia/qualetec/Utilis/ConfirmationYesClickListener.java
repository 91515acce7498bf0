/*
 * Adapts a dialog button to a Utils.ConfirmationDialogListner by forwarding each click to
 * onclickYes. The dialog is not closed here, and the listener must not be null.
 */
package com.bravalia.qualetec.Utilis;

import android.content.DialogInterface;

public final class ConfirmationYesClickListener implements DialogInterface.OnClickListener {

        public final Utils.ConfirmationDialogListner listener;

        public ConfirmationYesClickListener(Utils.ConfirmationDialogListner listener) {
            this.listener = listener;
        }

        @Override
        public final void onClick(DialogInterface dialog, int i) {
            listener.onclickYes();
        }

}
