/*
 * Click listener that turns a click on its view into KundaliDashBoardActivity's onBackPressed, the
 * same path as pressing back.
 */
package com.bravalia.qualetec.kundali.ui.dashboard;

import android.view.View;

final class DashboardBackListener implements View.OnClickListener {
    final KundaliDashBoardActivity activity;

    DashboardBackListener(KundaliDashBoardActivity kundaliDashBoardActivity) {
        this.activity = kundaliDashBoardActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
