/*
 * Handles a click by having the host HomeActivity replace the current fragment with an
 * OptionFragment built with 2, then calling onFragmentOpened.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import options.OptionFragment;

class OpenSecondaryClickListener implements View.OnClickListener{
    /**
     * The host is looked up through this fragment on each click, so a detached fragment makes
     * requireActivity throw.
     */
    final MainFragment fragment;


    OpenSecondaryClickListener(MainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((HomeActivity) fragment.requireActivity()).openFragment(new OptionFragment(2), "REPLACE_MODE");
        ((HomeActivity) fragment.requireActivity()).onFragmentOpened();
    }
}
