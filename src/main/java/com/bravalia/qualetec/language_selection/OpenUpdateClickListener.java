/*
 * Update button handler for the version prompt. It opens the update through Utils.openUpdate with
 * the stored activity, then finishes that activity.
 */
package com.bravalia.qualetec.language_selection;

import android.content.DialogInterface;

import com.bravalia.qualetec.Utilis.Utils;

import java.util.Objects;

public final class OpenUpdateClickListener implements DialogInterface.OnClickListener {
    public final LanguageSelectionActivity activity;

    public final void onClick(DialogInterface dialogInterface, int i) {
        LanguageSelectionActivity languageSelectionActivity = this.activity;
        // Throws NullPointerException before openUpdate is called if the listener was built with a
        // null activity.
        Objects.requireNonNull(languageSelectionActivity);
        Utils.openUpdate(languageSelectionActivity);
        languageSelectionActivity.finish();
    }

    public OpenUpdateClickListener(LanguageSelectionActivity languageSelectionActivity) {
        this.activity = languageSelectionActivity;
    }
}
