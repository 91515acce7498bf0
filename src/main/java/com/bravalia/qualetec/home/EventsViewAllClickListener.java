/*
 * Click listener for the home screen's events "view all" entry, which logs the click and opens the
 * events list on the activity's back stack.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.ui.events.EventsFragment;

public final class EventsViewAllClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public EventsViewAllClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity() throws if the fragment is detached, and the cast assumes HomeFragment
        // is always hosted by HomeActivity.
        Analytics.getInstance().logClick(0, "fa_events_viewall_click");
        ((HomeActivity) fragment.requireActivity()).switchFragment(new EventsFragment(), "REPLACE_MODE");
    }
}
