/*
 * Routes a click on its view to the profile listing activity's onBackPressed, the same path as the
 * system back action.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import android.view.View;

final class ProfileListingBackListener implements View.OnClickListener {
    ProfileListingBackListener(ProfileListingActivity profileListingActivity) {
        this.activity = profileListingActivity;
    }
    final ProfileListingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
