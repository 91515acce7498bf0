package com.bravalia.qualetec.contest.ui;

import android.view.View;

/**
 * Back control on ContestFragment. requireActivity throws IllegalStateException if the fragment is
 * no longer attached.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ContestFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getSupportFragmentManager().E0();
    }

    public BackClickListener(ContestFragment fragment) {
        this.fragment = fragment;
    }
}
