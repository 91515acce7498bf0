package com.bravalia.qualetec.contest.ui;

import android.view.View;

/**
 * Back control on ParticipantsFragment. requireActivity throws IllegalStateException once the fragment
 * is detached.
 */
public final class ParticipantsBackClickListener implements View.OnClickListener {
    public final ParticipantsFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
    }

    public ParticipantsBackClickListener(ParticipantsFragment fragment) {
        this.fragment = fragment;
    }
}
