package com.bravalia.qualetec.contest.ui;

import android.view.View;

import com.app.contest.ContestBeen;

/**
 * Shows contest detail on click. The click is ignored without a listener, and a listener that is
 * not a ContestListFragment makes the cast throw.
 */
public final class ContestDetailClickListener implements View.OnClickListener {
    public final ContestAdapter presenter;
    public final ContestBeen contest;

    @Override
    public final void onClick(View view) {
        ContestAdapter adapter = this.presenter;
        ContestBeen contest = this.contest;
        ContestAdapter.ContestActionListener listener = adapter.listener;
        if (listener != null) {
            ((ContestListFragment) listener).openWinners(contest);
        }
    }

    public ContestDetailClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
