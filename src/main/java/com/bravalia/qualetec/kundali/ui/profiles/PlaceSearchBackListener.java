/*
 * Routes a click on its view to the place search activity's onBackPressed, the same path as the
 * system back action.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import android.view.View;

final class PlaceSearchBackListener implements View.OnClickListener {
    PlaceSearchBackListener(PlaceSearchActivity placeSearchActivity) {
        this.activity = placeSearchActivity;
    }
    final PlaceSearchActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
