/*
 * Click listener that turns any click on its view into MatchProfileActivity's onBackPressed, the
 * same path as pressing back.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile;

import android.view.View;

final class MatchProfileBackListener implements View.OnClickListener {
    final MatchProfileActivity activity;

    MatchProfileBackListener(MatchProfileActivity matchProfileActivity) {
        this.activity = matchProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
