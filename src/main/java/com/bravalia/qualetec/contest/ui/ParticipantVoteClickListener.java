/*
 * Handles the vote button on a participant row. It reads the button's current label to tell a vote
 * from an unvote, logs an analytics event chosen by that label and by connectivity, then calls
 * vote. All four paths pass the same listener and participant to vote, so only the logged event
 * name differs between them. vote sends the request through ContestRepository when the user is
 * signed in with an email, and otherwise shows a toast or refreshes the banner.
 */
package com.bravalia.qualetec.contest.ui;

import android.view.View;
import android.widget.Toast;

import com.CalendarApplication;
import com.app.contest.ParticipantsBeen;
import com.app.contest.repository.ContestRepository;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.home.HomeActivity;

public final class ParticipantVoteClickListener implements View.OnClickListener {
    public final ParticipantsAdapter adapter;
    public final ParticipantsAdapter.ParticipantViewHolder holder;
    public final ParticipantsBeen participant;

    @Override
    public final void onClick(View view) {
        ParticipantsAdapter adapter = this.adapter;
        ParticipantsAdapter.ParticipantViewHolder holder = this.holder;
        ParticipantsBeen participant = this.participant;
        if (adapter.listener != null) {
            Analytics analytics;
            ParticipantsAdapter.ParticipantListener listener;
            // The label is compared case-insensitively with the unvote string that
            // ParticipantsAdapter sets when the user's email is in getUsers(). Without a signed-in
            // account the adapter never sets it, so the layout's default text decides.
            if (holder.binding.btVote.getText().toString().equalsIgnoreCase(holder.binding.getRoot().getContext().getString(R.string.unvote))) {
                // Connectivity is checked against the application context, so this works even if
                // the fragment is detaching.
                if (!Utils.isOnline(CalendarApplication.getContext())) {
                    analytics = Analytics.getInstance();
                    listener = adapter.listener;
                    analytics.logClick(0, "fa_vote_offline_click");
                    vote(listener, participant);
                    return;
                }

                analytics = Analytics.getInstance();
                listener = adapter.listener;
                analytics.logClick(0, "fa_vote_click");
                vote(listener, participant);
                return;
            }

            if (!Utils.isOnline(CalendarApplication.getContext())) {
                Analytics.getInstance().logClick(0, "");
                vote(adapter.listener, participant);
                return;
            }

            analytics = Analytics.getInstance();
            listener = adapter.listener;
            analytics.logClick(0, "fa_unvote_offline_click");
            vote(listener, participant);
        }

    }

    /**
     * Needs a signed-in account with a non-null getEmail(). That value goes to ContestRepository.vote
     * together with the app package name and the fragment.
     */
    private static void vote(ParticipantsAdapter.ParticipantListener listener, ParticipantsBeen participant) {
        // The participant's id is taken before any account check and is sent to ContestRepository
        // as the first argument.
        String participantId = participant.getId();
        // The adapter's listener must be a ParticipantsFragment, or this cast throws.
        ParticipantsFragment fragment = (ParticipantsFragment) listener;
        boolean isValid = false;
        // The last signed-in Google account is read again at click time, so signing out after the
        // row was bound takes effect here.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(fragment.requireActivity());
        if (account != null) {
            String topic = account.getEmail();
            if (topic != null) {
                isValid = true;
            }

            if (isValid) {
                // Arguments are participant id, email, an empty string, the package name literal
                // and the fragment, in that order.
                ContestRepository.getInstance().vote(participantId, topic, "", "com.bravalia.qualetec", fragment);
            } else {
                // The account is signed in but getEmail() is null, so only a generic error toast
                // appears.
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show();

            }

        } else {
            // With no account, an online device calls refreshAdBanner instead of voting, which
            // needs the activity to be a HomeActivity or the cast throws. An offline device gets
            // the no-network toast.
            if (Utils.isOnline(fragment.requireActivity())) {
                ((HomeActivity) fragment.requireActivity()).refreshAdBanner();
                return;
            }
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

        }

    }

    public ParticipantVoteClickListener(ParticipantsAdapter adapter, ParticipantsAdapter.ParticipantViewHolder holder, ParticipantsBeen participant) {
        this.adapter = adapter;
        this.holder = holder;
        this.participant = participant;
    }
}
