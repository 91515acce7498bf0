/*
 * Opens the participant list for a contest when its row is clicked. It logs the visit, then needs
 * a network connection. If online, it builds a ParticipantsFragment with the contest's arguments
 * and asks HomeActivity to swap it in. If offline, it shows a no-network toast.
 */
package com.bravalia.qualetec.contest.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.contest.ContestBeen;
import com.facebook.FacebookSdk;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeActivity;

public final class ParticipantsClickListener implements View.OnClickListener {
    public final ContestAdapter presenter;
    public final ContestBeen contest;

    @Override
    public final void onClick(View view) {
        ContestAdapter adapter = this.presenter;
        ContestBeen contest = this.contest;
        ContestAdapter.ContestActionListener listener = adapter.listener;
        // A null listener makes the click do nothing, not even the analytics event. A non-null
        // listener must be a ContestListFragment or the cast throws.
        if (listener != null) {
            Fragment fragment = (ContestListFragment) listener;
            Analytics.getInstance().logClick(0, "fa_contest_particitants_visit");
            if (Utils.isOnline(fragment.requireActivity())) {
                Fragment participantsFragment = new ParticipantsFragment();
                Bundle arguments = new Bundle();
                // The arguments are the contest Id, its title, a fixed winnersize of -1 and the
                // participant heading string.
                arguments.putString("id", contest.Id);
                arguments.putString("contest_title", contest.title);
                arguments.putInt("winnersize", -1);
                arguments.putString("title", fragment.getString(R.string.participant));
                // The activity must be a HomeActivity, or the cast in the next statement throws.
                participantsFragment.setArguments(arguments);
                ((HomeActivity) fragment.requireActivity()).switchFragment(participantsFragment, "REPLACE_MODE");
            } else {
                // The toast uses FacebookSdk's application context, so it shows even if the
                // fragment has lost its activity.
                Toast.makeText(FacebookSdk.getApplicationContext(), fragment.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

    }

    public ParticipantsClickListener(ContestAdapter presenter, ContestBeen contest) {
        this.presenter = presenter;
        this.contest = contest;
    }
}
