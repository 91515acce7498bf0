/*
 * Closes a given Activity when a dialog button is clicked. The dialog is not dismissed here, and
 * the Activity stays referenced for as long as this listener lives.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * An {@code OnClickListener} implementation which finishes it's {@code
 * Activity} parameter.
 */
public final class FinishActivityClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public FinishActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        activity.finish();
    }

}
