/*
 * Contest screen with three tabs (current, upcoming and past). A tab click records the chosen type
 * in the shared contestType field, shows the loader and asks the ViewModel for that type's
 * contests. The LiveData observer then reads contestType to pick a sort order and the empty-state
 * text, so results are interpreted under the most recently requested tab. Row actions open a rules
 * dialog, or replace this screen with the participants or winners screen through HomeActivity.
 */
package com.bravalia.qualetec.contest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.contest.ContestBeen;
import com.facebook.FacebookSdk;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.DateSort;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.contest.viewmodel.ContestViewModel;
import com.bravalia.qualetec.databinding.ContestFragmentBinding;
import com.bravalia.qualetec.home.HomeActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContestListFragment extends Fragment implements ViewClickListener,
        ContestAdapter.ContestActionListener, RulesDialog.RulesDialogListener {

    ContestViewModel viewModel;
    ContestFragmentBinding binding;
    ContestAdapter adapter;
    /**
     * Null until loadContestType runs, which onViewCreated calls right after creating the adapter.
     */
    String contestType;// "current", "upcoming" or "past"
    /**
     * Shows only the loader until the observer answers. The type is stored before the load starts
     * so that the result is sorted and labelled for this tab.
     */
    private void loadContestType(String type) {
        binding.loader.setVisibility(View.VISIBLE);
        binding.emptyNote.setVisibility(View.GONE);
        binding.contestList.setVisibility(View.GONE);
        contestType = type;
        viewModel.loadContests(Utils.getLanguageDeafault(),contestType);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ContestViewModel.class);
        // contestType is still null here, and the list is null too. The adapter shows no rows
        // until setContests supplies both.
        adapter = new ContestAdapter(null,this,contestType);
        binding.contestList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.contestList.setAdapter(adapter);
        // The observer is registered before the first load so that load's result is delivered. It
        // is tied to the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.contests.observe(getViewLifecycleOwner(),this::onContestsChanged);
        loadContestType("current");
        // The first argument is the selected tab, matching onClick, where the current tab uses
        // tabTwo as the first argument.
        UiUtils.highlateDrawble(binding.tabTwo,binding.tabFour,binding.tabThree);
        binding.closeImage.setOnClickListener(new BackClickListener(this));

    }
     /**
      * A null list is treated as a failed load, so the empty state also checks the network. An
      * empty list is treated as a real "no contests" answer. Current contests are ordered by end
      * date, upcoming ones by start date, and past ones by end date in reverse. Any type other
      * than current or upcoming falls into the reversed branch.
      */
     public void onContestsChanged(List<ContestBeen> contests){
        if (contests==null){
            showEmptyState(true);
        }
        else if (contests.size()>0){
            Comparator<ContestBeen> dateSort;
              if(contestType.contains("current")){

                  dateSort = new DateSort.SortByDateContestEndtDate();

              }else if (contestType.contains("upcoming")) {
                  dateSort = new DateSort.SortByDateContestStartDate();

              }else{
                  dateSort = Collections.reverseOrder(new DateSort.SortByDateContestEndtDate());

              }

            // Sorts in place, so the list object delivered by the LiveData is itself reordered
            // before the adapter receives it.
            Collections.sort(contests,dateSort);

            binding.loader.setVisibility(View.GONE);
            binding.emptyNote.setVisibility(View.GONE);
            binding.contestList.setVisibility(View.VISIBLE);
            adapter.setContests(contests,contestType);
        }
        else {
            showEmptyState(false);
        }
     }
     /**
      * The offline message replaces the tab message only when checkNetwork is true and the device
      * is offline. If the type matches none of the three tabs, the note keeps its previous text.
      */
     private void showEmptyState(boolean checkNetwork) {
        binding.loader.setVisibility(View.GONE);
        binding.emptyNote.setVisibility(View.VISIBLE);
        binding.contestList.setVisibility(View.GONE);
        if (checkNetwork && !Utils.isOnline(requireActivity())){
            binding.emptyNote.setText(getString(R.string.no_net_des));
        } else {
            if(contestType.equalsIgnoreCase("upcoming")){
                binding.emptyNote.setText(getString(R.string.please_stay_upcoming));
            }else if (contestType.equalsIgnoreCase("current")){
                binding.emptyNote.setText(getString(R.string.no_running_contest));
            }else if (contestType.equalsIgnoreCase("past")){
                binding.emptyNote.setText(getString(R.string.no_PAST_contest));
            }
        }
     }

    /**
     * The RulesDialog constructor shows the dialog itself, so no further call is needed here.
     */
    public void showRules(ContestBeen contest) {
        Analytics.getInstance().logClick(0, "fa_contest_rules_click");
        new RulesDialog(requireActivity(),contest,this);
    }

    /**
     * Opens nothing while offline and shows a toast instead. The bundle sets no "pid", so the
     * participants screen skips its scroll-to-participant step.
     */
    public void openParticipants(ContestBeen contest) {
        Analytics.getInstance().logClick(0, "fa_contest_particitants_visit");

        if (Utils.isOnline(requireActivity())) {
            Fragment fragment = new ParticipantsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", contest.Id);
            bundle.putString("title",contest.title);
            fragment.setArguments(bundle);
            ((HomeActivity)requireActivity()).switchFragment(fragment,"REPLACE_MODE");
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * These keys are the ones WinnersFragment reads. "winnersize" becomes the cap in
     * WinnersObserver, where 0 means the empty state is shown.
     */
    public void openWinners(ContestBeen contest) {
        Analytics.getInstance().logClick(0, "fa_contest_winners_click");
        if (Utils.isOnline(requireActivity())) {
            Fragment fragment = new WinnersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", contest.Id);
            bundle.putString("contest_title", contest.title);
            bundle.putInt("winnersize", contest.numberofwinners);
            bundle.putString("title", getString(R.string.winners));
            bundle.putString("prizes", contest.winningPrizeDetails);
            fragment.setArguments(bundle);
            ((HomeActivity)requireActivity()).switchFragment(fragment,"REPLACE_MODE");
        } else {
            Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des),Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * In each branch, the clicked tab is passed first to highlateDrawble and the other two follow.
     * An unknown view id returns before anything is logged, loaded or highlighted.
     */
    @Override
    public void onClick(View view) {
        TextView one,two,three;
        if (view.getId() == R.id.tv_upcoming) {
            Analytics.getInstance().logClick(0, "fa_upcoming_contest_click");
            loadContestType("upcoming");
            one = binding.tabFour;
            two = binding.tabTwo;
            three = binding.tabThree;
        }else if (view.getId() == R.id.tv_ongoing) {
            Analytics.getInstance().logClick(0, "fa_ongoing_contest_click");
            loadContestType("current");
            one = binding.tabTwo;
            two = binding.tabFour;
            three = binding.tabThree;
        }else if (view.getId() ==  R.id.tv_previous) {
            Analytics.getInstance().logClick(0, "fa_completed_contest_click");
            loadContestType("past");
            one = binding.tabThree;
            two = binding.tabTwo;
            three = binding.tabFour;
        } else {
            return;
        }
        UiUtils.highlateDrawble(one,two,three);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must be created here, because onViewCreated and every handler use it.
        // setClickHandler sends the layout's tab clicks to onClick.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contasts,container,false);
        binding.setClickHandler(this);
        return binding.getRoot();

    }

    /**
     * Logs the back event whenever the fragment is destroyed, whatever the cause.
     */
    @Override
    public void onDestroy() {
        Analytics.getInstance().logClick(0, "fa_contest_back");
        super.onDestroy();
    }

}
