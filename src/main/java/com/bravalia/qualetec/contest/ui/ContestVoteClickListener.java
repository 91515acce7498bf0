package com.bravalia.qualetec.contest.ui;

import android.view.View;

import com.app.contest.ContestBeen;

/**
 * Opens the contest through openContest, as ContestOpenClickListener does. The click is ignored
 * without a listener, which must be a ContestListFragment.
 */
public final class ContestVoteClickListener implements View.OnClickListener {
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

    public ContestVoteClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
