package com.bravalia.qualetec.contest.ui;

import android.view.View;

/**
 * Back control on VoteSuccessView. requireActivity throws IllegalStateException once the fragment
 * is detached.
 */
public final class ParticipantsBackClickListener implements View.OnClickListener {
    public final VoteSuccessView fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getSupportFragmentManager().E0();
    }

    public ParticipantsBackClickListener(VoteSuccessView fragment) {
        this.fragment = fragment;
    }
}
