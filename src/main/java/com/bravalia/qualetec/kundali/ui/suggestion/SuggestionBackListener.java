/*
 * Routes a click on its view to the suggestion activity's onBackPressed, the same path as the
 * system back action.
 */
package com.bravalia.qualetec.kundali.ui.suggestion;

import android.view.View;

final class SuggestionBackListener implements View.OnClickListener {
    SuggestionBackListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }
    final SuggestionActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
