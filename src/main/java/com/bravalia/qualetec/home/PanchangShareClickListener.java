/*
 * Handles a home-screen click by starting the PanchangShare activity from the fragment, then
 * logging an analytics click if the device is online.
 */
package com.bravalia.qualetec.home;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.panchangshare.PanchangShare;

class PanchangShareClickListener implements View.OnClickListener {

    final MainFragment fragment;

    PanchangShareClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The activity is started whether or not the device is online. Only the analytics call
        // below depends on the connection check.
        fragment.startActivity(new Intent(fragment.requireActivity(), PanchangShare.class));
        // When offline, the share screen still opens, but no click event is logged.
        if (Utils.isOnline(fragment.requireActivity())) {
            Analytics.getInstance().logClick(0,
                    "fa_panchang_home_share_click", "main_screen");
        }
    }
}
