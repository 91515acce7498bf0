/*
 * Dialog button handler that closes the given LanguageSelectionActivity. It is wired as the Later
 * button of the update prompt, so declining the update ends the activity.
 */
package com.bravalia.qualetec.language_selection;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final LanguageSelectionActivity activity;

    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.finish();
    }

    public FinishOnClickListener(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }
}
