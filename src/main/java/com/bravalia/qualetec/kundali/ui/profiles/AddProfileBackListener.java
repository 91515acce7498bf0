/*
 * Sends a click on the view it is set on to the activity's onBackPressed, so that view acts like
 * the system back action.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import android.view.View;

final class AddProfileBackListener implements View.OnClickListener {
    AddProfileBackListener(AddProfileActivity addProfileActivity) {
        this.activity = addProfileActivity;
    }
    final AddProfileActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
