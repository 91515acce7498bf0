/*
 * Passes a successful vote response on to the listener as a vote-success notification.
 */
package com.app.contest.repository;

import com.app.contest.ContestMarker;
import com.app.contest.VoteBeen;
import com.bravalia.qualetec.contest.ui.ContestVoteScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VoteCallback implements Callback<VoteBeen> {
    final ContestMarker listener;

    VoteCallback(ContestRepository repository, final ContestMarker listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<VoteBeen> call, Throwable throwable) {

    }

    @Override
    public void onResponse(Call<VoteBeen> call, Response<VoteBeen> response) {
        // Non-2xx responses are ignored; on success the listener must be a ContestVoteScreen, or
        // the cast throws ClassCastException.
        if (listener != null && response.isSuccessful()) {
            ((ContestVoteScreen) listener).onVoteSuccess();
        }
    }
}
