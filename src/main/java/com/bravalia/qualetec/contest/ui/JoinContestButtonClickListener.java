package com.bravalia.qualetec.contest.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.contest.ContestBeen;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;

/**
 * Join action for the button. It logs the same join click event, then hands the contest title to
 * Utils.joinContastUs. Without a listener nothing happens, and the listener must be a
 * ContestListFragment.
 */
public final class JoinContestButtonClickListener implements View.OnClickListener {
    public final ContestAdapter presenter;
    public final ContestBeen contest;

    @Override
    public final void onClick(View view) {
        ContestAdapter adapter = this.presenter;
        ContestBeen contest = this.contest;
        ContestAdapter.ContestActionListener listener = adapter.listener;
        if (listener != null) {
            Fragment fragment = (ContestListFragment) listener;
            Analytics.getInstance().logClick(0, "fa_join_contest_click");
            Utils.joinContastUs(fragment.requireActivity(), contest.title);
        }

    }

    public JoinContestButtonClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
