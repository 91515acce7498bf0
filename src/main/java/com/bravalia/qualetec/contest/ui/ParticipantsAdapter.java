/*
 * A RecyclerView adapter for a contest's participants. Each bind fills the participant bean's
 * display strings from the row position and string resources, then hands the bean to the
 * data-binding layout. It also sets the vote button's label and colour from the signed-in Google
 * account and attaches fresh vote, share and image listeners. Those listeners read this adapter's
 * listener field at click time. Ranks come from list position, so the order of the supplied list
 * decides who is shown as rank 1.
 */
package com.bravalia.qualetec.contest.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.app.contest.ParticipantsBeen;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.databinding.ParticipantBinding;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list can be replaced with null by the constructor or setParticipants. getItemCount then
     * reports zero, so no bind runs.
     */
    private List<ParticipantsBeen> participants = new ArrayList<>();

    /**
     * The interface has no methods. The click listeners cast an implementation to
     * ParticipantsFragment, so any other implementation fails on click.
     */
    public interface ParticipantListener {
    }

    /**
     * A null listener turns the vote, share and image clicks into no-ops.
     */
    ParticipantListener listener;
    String contestTitle;


    public ParticipantsAdapter(List<ParticipantsBeen> participants, String title, ParticipantListener listener) {
        this.participants = participants;
        this.listener = listener;
        this.contestTitle = title;


    }


    /**
     * The list reference is stored as given, not copied, and notifyDataSetChanged forces every
     * visible row to rebind.
     */
    public void setParticipants(List<ParticipantsBeen> participants) {
        this.participants = participants;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (participants != null) {
            return participants.size();

        }
        return 0;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only builds ParticipantViewHolder, so this check holds for every
        // holder this adapter creates.
        if (holder instanceof ParticipantViewHolder) {
            final ParticipantViewHolder contestHolder = (ParticipantViewHolder) holder;
            final ParticipantsBeen participant = participants.get(position);
            // nameText gets the contest title. The participant's own name goes into dispname
            // below.
            contestHolder.binding.nameText.setText(contestTitle);
            // With getVote() 12 the field becomes "12 " followed by the votes string.
            participant.dispVote = participant.getVote() + " " + contestHolder.binding.getRoot().getContext().getString(R.string.votes);
            // Rank is position plus one, so the row at position 0 shows the rank string followed
            // by " 1".
            participant.dispRank = contestHolder.binding.getRoot().getContext().getString(R.string.rank) + " " + (position + 1);
            // These display fields are written onto the shared bean on every bind, so they must be
            // set before setParticipant lets the layout read them.
            participant.dispname = participant.getName() + " | " + CalendarApplication.getContext().getString(R.string.contestNo) + " " + participant.getParticipantId();
            contestHolder.binding.setParticipant(participant);

            // The account is looked up through the application context on every bind, so signing
            // in or out shows on the next rebind.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(CalendarApplication.getContext());
            // The vote button text and colour are set only for a signed-in account whose getEmail() is
            // non-null.
            if (account != null && account.getEmail() != null) {
                // If getUsers() holds that getEmail() value, the button offers unvote in opaque red,
                // otherwise vote in opaque blue. ParticipantVoteClickListener reads this label
                // back to choose its branch.
                if (participant.getUsers().contains(account.getEmail())) {
                    contestHolder.binding.btVote.setText(contestHolder.binding.getRoot().getContext().getString(R.string.unvote));
                    contestHolder.binding.btVote.setBackgroundColor(0xFFFF0000);
                } else {
                    contestHolder.binding.btVote.setText(contestHolder.binding.getRoot().getContext().getString(R.string.vote));
                    contestHolder.binding.btVote.setBackgroundColor(0xFF0000FF);
                }


            }
            // New listeners are attached on each bind so they capture this row's holder and bean.
            // A recycled holder never keeps a previous participant's actions.
            contestHolder.binding.btVote.setOnClickListener(new ParticipantVoteClickListener(this, contestHolder, participant));

            contestHolder.binding.btShare.setOnClickListener(new ParticipantShareClickListener(this, contestHolder, participant));

            contestHolder.binding.image.setOnClickListener(new ParticipantImageClickListener(this, participant));


        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        parent.getContext();
        // attachToParent is false because RecyclerView attaches the row itself.
        ParticipantBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.participant_item, parent, false);

        return new ParticipantViewHolder(binding);

    }

    /**
     * The holder keeps the binding so that binds and the click listeners can reach btVote, btShare
     * and image directly.
     */
    static class ParticipantViewHolder extends RecyclerView.ViewHolder {
        ParticipantBinding binding;

        ParticipantViewHolder(final ParticipantBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
