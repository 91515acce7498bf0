/*
 * Handles a click by having the host HomeActivity replace the current fragment with an
 * OptionFragment built with 1, then calling onFragmentOpened.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import options.OptionFragment;

class OpenPrimaryClickListener implements View.OnClickListener{

    /**
     * Each click creates a new OptionFragment, and the host is looked up through requireActivity
     * at click time.
     */
    final MainFragment fragment;


    OpenPrimaryClickListener(MainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((HomeActivity) fragment.requireActivity()).openFragment(new OptionFragment(1), "REPLACE_MODE");
        ((HomeActivity) fragment.requireActivity()).onFragmentOpened();
    }
}
