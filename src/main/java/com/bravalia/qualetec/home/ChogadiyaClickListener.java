/*
 * Handles a home-screen click by logging an analytics event, then asking the host HomeActivity to
 * replace the current fragment with ChogadiyaFragment and calling onFragmentOpened.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;

import chogadiya.ChogadiyaFragment;

class ChogadiyaClickListener implements View.OnClickListener {

    /**
     * requireActivity throws if this fragment is not attached, and the cast assumes its host is a
     * HomeActivity.
     */
    final MainFragment fragment;

    ChogadiyaClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logClick(0, "fa_chogadiya_home_click", "main_screen");
        ((HomeActivity) fragment.requireActivity()).openFragment(new ChogadiyaFragment(), "REPLACE_MODE");
        ((HomeActivity) fragment.requireActivity()).onFragmentOpened();
    }
}
