/*
 * Click listener that sends any click on its view to AboutProfileActivity's onBackPressed, acting
 * the same as pressing back.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile;

import android.view.View;

final class AboutProfileBackListener implements View.OnClickListener {
    final AboutProfileActivity activity;

    AboutProfileBackListener(AboutProfileActivity aboutProfileActivity) {
        this.activity = aboutProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
