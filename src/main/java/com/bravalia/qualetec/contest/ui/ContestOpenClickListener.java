package com.bravalia.qualetec.contest.ui;

import android.view.View;

import com.app.contest.ContestBeen;

/**
 * Opens the contest on click. It does nothing while the adapter has no listener, and a listener
 * that is not a ContestListFragment throws ClassCastException.
 */
public final class ContestOpenClickListener implements View.OnClickListener {
    public final ContestAdapter presenter;
    public final ContestBeen contest;

    @Override
    public final void onClick(View view) {
        ContestAdapter adapter = this.presenter;
        ContestBeen contest = this.contest;
        ContestAdapter.ContestActionListener listener = adapter.listener;
        if (listener != null) {
            ((ContestListFragment) listener).openParticipants(contest);
        }
    }

    public ContestOpenClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
