/*
 * Lists the participants of the contest whose id arrives in the arguments, loading them through
 * the ViewModel and rendering them with ParticipantsAdapter. If a "pid" argument is present, each
 * list delivery shows a non-cancelable loading dialog for every matching participant. It then
 * posts a ScrollDismissRunnable with that row's position and dialog, to run two seconds later.
 * Every posted runnable and every dialog is recorded, so onDestroyView can cancel what is pending
 * and dismiss what is still showing. A successful vote reloads the list.
 */
package com.bravalia.qualetec.contest.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.contest.ContestMarker;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.contest.viewmodel.ParticipantsViewModel;
import com.bravalia.qualetec.databinding.ListItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsFragment extends Fragment implements ContestMarker, ContestVoteScreen, ParticipantsAdapter.ParticipantListener {
    ParticipantsAdapter adapter;
    ListItemBinding binding;
    String contestId,participantId,title;
    ParticipantsViewModel viewModel;
    /**
     * Entries build up with every delivery that matches pid, and are only cleared in
     * onDestroyView.
     */
    private final List<ProgressDialog> scrollDialogs = new ArrayList<>();
    private final List<Runnable> scrollRunnables = new ArrayList<>();
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contestId = requireArguments().getString("id");
        // Optional: when it is null, onParticipantsChanged skips the scroll step completely.
        participantId = requireArguments().getString("pid");
        title = requireArguments().getString("title");
        viewModel = new ViewModelProvider(this).get(ParticipantsViewModel.class);
        adapter = new ParticipantsAdapter(null, title,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.participants.observe(getViewLifecycleOwner(),this::onParticipantsChanged);
        loadParticipants();
         binding.imageView.setOnClickListener(new ParticipantsBackClickListener(this));
    }
     public void onParticipantsChanged(List<ParticipantsBeen> participants){
        // A null list and an empty list lead to the same empty state.
        if (participants==null || participants.size()<=0){
            showEmptyState();
        }else {
            binding.progressBar.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setParticipants(participants);
            // Every participant whose id matches, ignoring case, gets its own dialog and runnable.
            // indexOf returns the first equal element, which is the row the runnable receives.
            if (participantId!=null){
                for (ParticipantsBeen been : participants){
                    if (been.getId().equalsIgnoreCase(participantId)){
                        int position =  participants.indexOf(been);
                        Log.e("position",""+position);
                        ProgressDialog pDialog  = new ProgressDialog(requireActivity());
                        // Back presses cannot close the dialog. It stays up until the runnable
                        // that receives it, or onDestroyView, dismisses it.
                        pDialog.setCancelable(false);
                        pDialog.setMessage(getString(R.string.loading));
                        pDialog.show();
                        scrollDialogs.add(pDialog);
                        Runnable scroll = new ScrollDismissRunnable(this,position,pDialog);
                        scrollRunnables.add(scroll);
                        // Posted on the RecyclerView, so removeCallbacks on the same view can
                        // cancel it.
                        binding.recyclerView.postDelayed(scroll,2000);
                    }
                }
            }
        }

     }
     /**
      * Without a contest id there is nothing to request, so the empty title is shown and the
      * loader is hidden.
      */
     private void loadParticipants(){
        if (contestId!=null){
            viewModel.loadParticipants(contestId);
        }else{
            binding.progressBar.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

        }
     }

    private void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_participants,container,false);
        return binding.getRoot();
    }
    /**
     * The reload arrives again through onParticipantsChanged, which repeats the scroll-and-dialog
     * step if pid is set.
     */
    @Override
    public void onVoteSuccess() {
        loadParticipants();
    }

    /**
     * Cleanup runs before super, while the binding still refers to this view. Pending scrolls are
     * removed so they never run on a destroyed view, and any dialog still showing is dismissed so
     * it does not outlive the screen.
     */
    @Override
    public void onDestroyView() {
        for (Runnable scroll : scrollRunnables) {
            binding.recyclerView.removeCallbacks(scroll);
        }
        scrollRunnables.clear();
        for (ProgressDialog dialog : scrollDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        scrollDialogs.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Analytics.getInstance().logClick(0, "fa_participant_back_click");
        super.onDestroy();
    }
}
