package com.bravalia.qualetec.contest.ui;

import android.view.View;

import com.app.contest.ContestBeen;

/**
 * Shows contest info on click. The click is ignored without a listener, and a listener that is not
 * a ContestListFragment makes the cast throw.
 */
public final class ContestInfoClickListener implements View.OnClickListener {
    public final ContestAdapter presenter;
    public final ContestBeen contest;

    @Override
    public final void onClick(View view) {
        ContestAdapter adapter = this.presenter;
        ContestBeen contest = this.contest;
        ContestAdapter.ContestActionListener listener = adapter.listener;
        if (listener != null) {
            ((ContestListFragment) listener).showRules(contest);
        }
    }

    public ContestInfoClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
