/*
 * Shows a list of contests in one of three row layouts: running, upcoming or completed. The layout
 * is chosen by the contestType string, not by the row, so every row in a given load looks the
 * same. The hosting fragment passes in the list and its type together through setContests, which
 * triggers a full refresh. On each bind, the adapter parses the contest's timestamp strings,
 * writes localized display strings back onto that ContestBeen, and then hands it to the row's data
 * binding along with click listeners that hold this adapter and the contest.
 */
package com.bravalia.qualetec.contest.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.app.contest.ContestBeen;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.databinding.ContestDetailBinding;
import com.bravalia.qualetec.databinding.ContestItemBinding;
import com.bravalia.qualetec.databinding.RunningContestItemBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ContestActionListener listener;
    /**
     * May be null: the fragment builds the adapter with a null list, and getItemCount then reports
     * 0 rows. Both the constructor and setContests overwrite this initial list.
     */
    private List<ContestBeen> contests = new ArrayList<>();
    String contestType;
    public ContestAdapter(List<ContestBeen> contests, ContestActionListener listener, String contestType) {
        this.contests = contests;
        this.listener = listener;
        this.contestType = contestType;
    }

    /**
     * Replaces the list and the type in one call, so getItemViewType and the rows it describes
     * always agree. notifyDataSetChanged then recreates or rebinds every visible row.
     */
    public void setContests(List<ContestBeen> contests,String contestType) {


        this.contests = contests;
        this.contestType = contestType;
        notifyDataSetChanged();
        Log.e("contest_type",this.contestType);
    }

    @Override
    public int getItemCount() {
        return contests != null ? contests.size() : 0;
    }


    /**
     * Only contestType decides the result, so position is ignored. Example: "upcoming" gives 1,
     * "past" gives 2, and "current" or any unknown value gives 0. A switch on a null String throws
     * NullPointerException, so contestType must be set before the list has any items.
     */
    @Override
    public int getItemViewType(int position) {

            switch (contestType){

                case "upcoming":{
                      return 1;

                }
                case "current":{
                    return 0;
                }
                case "past":{
                    return 2;
                }
            }

        return 0;
     }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // All five dates are parsed with the same pattern, which treats 'Z' as literal text rather
        // than as a zone offset.
        ContestBeen contest = contests.get(position);
        Date startDate = Utils.getDateByString(contest.startdate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date endDate = Utils.getDateByString(contest.enddate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date registrationEndDate = Utils.getDateByString(contest.registrationEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date votingEndDate = Utils.getDateByString(contest.votingEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date winnerAnnouncingDate = Utils.getDateByString(contest.winnerAnnouncingDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // The start date has two parts: month and day on the first line, then the 12-hour time in
        // parentheses on the next. The end date also adds the year. The user's saved locale is
        // used for both.
        contest.dispStartDate = Utils.getStringeByDate(startDate,"MMM dd",LocaleHelper.getPersistedData(CalendarApplication.getInstance())) +"\n(" + Utils.getStringeByDate(startDate,"hh:mm a",LocaleHelper.getPersistedData(CalendarApplication.getInstance()))+")";
        contest.dispEndDate = Utils.getStringeByDate(endDate,"MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getInstance())) +"\n(" + Utils.getStringeByDate(endDate,"hh:mm a",LocaleHelper.getPersistedData(CalendarApplication.getInstance()))+")";
        // These display fields are written onto the shared contest object on every bind, so they
        // always reflect the current locale. Each label is joined directly to its value with no
        // separator added here.
        contest.dispNumberOfWinners = CalendarApplication.getInstance().getString(R.string.noofwinners)+contest.numberofwinners;
        contest.dispregistrationEndDate = CalendarApplication.getInstance().getString(R.string.last_date_of_regestration)+Utils.getStringeByDate(registrationEndDate,"MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getInstance()));
        contest.dispvotingEndDate = CalendarApplication.getInstance().getString(R.string.last_date_of_vote)+Utils.getStringeByDate(votingEndDate,"MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getInstance()));
        contest.dispwinnerAnnouncingTime = CalendarApplication.getInstance().getString(R.string.result_will_be_announced_on)+Utils.getStringeByDate(winnerAnnouncingDate,"MMM dd, yyyy",LocaleHelper.getPersistedData(CalendarApplication.getInstance()));

        // The holder's class was fixed in onCreateViewHolder from the view type, so exactly one
        // branch runs. Each listener receives this adapter and the contest it should act on.
        if (holder instanceof RunningViewHolder) {
            Log.e("contest_type3","current");

            ((RunningViewHolder) holder).binding.setContest(contest);
            ((RunningViewHolder) holder).binding.actionView.setOnClickListener(new ContestOpenClickListener(this,contest));
            ((RunningViewHolder) holder).binding.voteView.setOnClickListener(new ContestVoteClickListener(this,contest));
            ((RunningViewHolder) holder).binding.cancelView.setOnClickListener(new ContestCancelClickListener(this,contest));
            ((RunningViewHolder) holder).binding.joinButton.setOnClickListener(new JoinContestButtonClickListener(this,contest));
        }else if (holder instanceof UpcomingViewHolder) {
            Log.e("contest_type3","up");

            ((UpcomingViewHolder) holder).binding.setContest(contest);
            ((UpcomingViewHolder) holder).binding.btnLeft.setOnClickListener(new ContestInfoClickListener(this,contest));
            ((UpcomingViewHolder) holder).binding.btnRight.setOnClickListener(new JoinContestClickListener(this,contest));

        }else if (holder instanceof CompletedViewHolder) {
            Log.e("contest_type3","complete");

            ((CompletedViewHolder) holder).binding.setContest(contest);
            ((CompletedViewHolder) holder).binding.rulesButton.setOnClickListener(new ContestLeaveClickListener(this,contest));
            ((CompletedViewHolder) holder).binding.detailsButton.setOnClickListener(new ParticipantsClickListener(this,contest));
            ((CompletedViewHolder) holder).binding.winnersButton.setOnClickListener(new ContestRemoveClickListener(this,contest));
            ((CompletedViewHolder) holder).binding.winnersButton.setOnClickListener(new ContestDetailClickListener(this,contest));
        }

    }

    /**
     * The mapping mirrors getItemViewType: 1 gives the upcoming layout, 0 the running layout, and
     * anything else (2 in practice) the completed layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible","holiday");
        parent.getContext();
        if (viewType == 1) {
            Log.e("contest_type2","up");

            ContestItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.upcoming_contest_item, parent, false);
            return new UpcomingViewHolder(binding);
        }else if (viewType == 0){
            Log.e("contest_type2","running");

            RunningContestItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.running_contest_item, parent, false);
            return new RunningViewHolder(binding);
        } else {
            Log.e("contest_type2","else");
            ContestDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.completed_contest_item, parent, false);
            return new CompletedViewHolder(binding);
        }
    }

    /**
     * Declares no methods. The fragment implements it and passes itself to the constructor, which
     * stores it in the listener field.
     */
    public interface ContestActionListener {
    }

    /**
     * Each holder keeps its generated binding, so onBindViewHolder can set the contest and reach
     * its buttons without view lookups.
     */
    static class RunningViewHolder extends RecyclerView.ViewHolder {
        RunningContestItemBinding binding;

        RunningViewHolder(RunningContestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class UpcomingViewHolder extends RecyclerView.ViewHolder {
        ContestItemBinding binding;

        UpcomingViewHolder(ContestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    static class CompletedViewHolder extends RecyclerView.ViewHolder {
        ContestDetailBinding binding;

        CompletedViewHolder(ContestDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
