package com.bravalia.qualetec.Utilis;

import android.content.DialogInterface;

/**
 * An {@code OnClickListener} implementation which dismisses it's {@code
 * Dialog} parameter.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one shared instance serves every dialog; the button index is ignored.
     */
    public static final DismissClickListener instance = new DismissClickListener();

    private DismissClickListener() {
        // do nothing
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

}
