/*
 * A RecyclerView adapter for a contest's winner list. Each row's rank is its position plus one.
 * Only rows ranked up to winnerCount show the rank and the prize text at the same index of the
 * semicolon-separated prizes string. Display strings are written onto each bean before it is bound
 * to the winner_item layout. Every image gets a WinnerImageClickListener.
 */
package com.bravalia.qualetec.contest.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.app.contest.ParticipantsBeen;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.databinding.ParticipantBindingBase;

import java.util.ArrayList;
import java.util.List;

public class WinnersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ParticipantsBeen> participants = new ArrayList<>();

    public interface WinnerListener {
    }

    WinnerListener listener;
    String contestTitle;


    public WinnersAdapter(List<ParticipantsBeen> participants, String title, int winnersize, String prizes, WinnerListener listener) {
        this.participants = participants;
        this.listener = listener;
        this.contestTitle = title;
        this.winnerCount = winnersize;
        this.prizes = prizes;
        GoogleSignIn.getLastSignedInAccount(CalendarApplication.getContext());

    }

    /**
     * Rows with rank up to this count show rank and prize. A value of 0 or below, such as -1,
     * hides them on every row.
     */
    int winnerCount;
    // Prize texts separated by ';', indexed by position
    String prizes;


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
        if (holder instanceof WinnerViewHolder) {
            final WinnerViewHolder binderHolder = (WinnerViewHolder) holder;
            final ParticipantsBeen participant = participants.get(position);
            binderHolder.binding.tvTitle.setText(contestTitle);

            int rank = position + 1;
            // Unlike the participants list, the label comes first and the count second, for
            // example the total-votes string followed by " 12".
            participant.dispVote = binderHolder.binding.getRoot().getContext().getString(R.string.total_number_of_votes) + " " + participant.getVote();
            participant.dispRank = "" + rank;
            participant.dispname = participant.getName() + " | " + CalendarApplication.getContext().getString(R.string.contestNo) + " " + participant.getParticipantId();
            // Both views are hidden first so a recycled row that showed a prize does not keep it
            // when its new rank is past winnerCount.
            binderHolder.binding.tvRanks.setVisibility(View.GONE);
            binderHolder.binding.tvPrizeWon.setVisibility(View.GONE);
            // With winnerCount 3 and prizes "A;B;C", position 1 is rank 2 and shows the prize-won
            // string followed by "B". prizes must be non-null and hold at least winnerCount
            // entries, or split indexing throws.
            if (rank <= winnerCount) {
                binderHolder.binding.tvRanks.setVisibility(View.VISIBLE);
                binderHolder.binding.tvRanks.setText(participant.dispRank);
                binderHolder.binding.tvPrizeWon.setVisibility(View.VISIBLE);
                binderHolder.binding.tvPrizeWon.setText(CalendarApplication.getContext().getString(R.string.prize_won) + prizes.split(";")[position]);

            }
            binderHolder.binding.ivImage.setOnClickListener(new WinnerImageClickListener(this, participant));
            // The bean is bound after its display fields are set, so the layout reads the values
            // computed just above.
            binderHolder.binding.setParticipants(participant);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        parent.getContext();
        // attachToParent is false because RecyclerView attaches the row itself.
        ParticipantBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.winner_item, parent, false);

        return new WinnerViewHolder(binding);

    }

    static class WinnerViewHolder extends RecyclerView.ViewHolder {
        ParticipantBindingBase binding;

        WinnerViewHolder(final ParticipantBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
