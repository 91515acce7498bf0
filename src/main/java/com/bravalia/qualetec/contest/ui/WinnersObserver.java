/*
 * Raw LiveData observer for the winners screen. It shows the empty state when the fragment's
 * winnerCount is 0 or the list is empty. Otherwise it shows the list, trimmed to winnerCount rows,
 * with -1 meaning no cap.
 */
package com.bravalia.qualetec.contest.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

class WinnersObserver implements Observer {
    final WinnersFragment fragment;

    @Override
    public void onChanged(Object o) {
        // Unchecked cast. A null list reaches size() and throws, unless winnerCount is 0.
        List participants = (List)o;
        if(this.fragment.winnerCount == 0) {
            WinnersFragment.showEmptyState(this.fragment);
        } else if(participants.size() <= 0) {
            WinnersFragment.showEmptyState(this.fragment);
        } else {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
            this.fragment.binding.titleView.setVisibility(View.GONE);
            this.fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            // -1 means no limit on the number of winners shown
            if(this.fragment.winnerCount == -1) {
                this.fragment.adapter.setParticipants(participants);
            } else if(participants.size() > this.fragment.winnerCount) {
                // Example: with 10 participants and a winnerCount of 3, rows 0 to 2 are shown.
                // subList returns a view backed by the delivered list, not a copy.
                this.fragment.adapter.setParticipants(participants.subList(0, this.fragment.winnerCount));
            } else {
                this.fragment.adapter.setParticipants(participants);
            }
        }
    }

    WinnersObserver(WinnersFragment fragment) {
        super();
        this.fragment = fragment;
    }



}
