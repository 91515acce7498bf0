/*
 * Handles a home-screen click by logging an analytics click event and then starting
 * SubsriptionActivity from the fragment's host activity.
 */
package com.bravalia.qualetec.home;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.subsription.SubsriptionActivity;

class SubscriptionClickListener implements View.OnClickListener {

    final MainFragment fragment;

    SubscriptionClickListener(MainFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {
        // The event is logged before the activity is started, with no online check, unlike the
        // share listener.
        Analytics.getInstance().logClick(1, "fa_home_pro_click",
                "main_screen");
        fragment.startActivity(new Intent(fragment.requireActivity(),
                SubsriptionActivity.class));
    }
}
