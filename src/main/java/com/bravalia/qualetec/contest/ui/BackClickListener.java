package com.bravalia.qualetec.contest.ui;

import android.view.View;

/**
 * Back control on ContestListFragment. requireActivity throws IllegalStateException if the fragment is
 * no longer attached.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ContestListFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    public BackClickListener(ContestListFragment fragment) {
        this.fragment = fragment;
    }
}
