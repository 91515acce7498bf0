/*
 * Shows the winners of one contest. It reads the arguments written by
 * ContestListFragment.openWinners, loads participants through ParticipantsViewModelAlt, and passes
 * each result to WinnersObserver. That observer reads this fragment's winnerCount, adapter and
 * binding fields to choose between the empty state and a list capped at the winner count. The back
 * icon pops the fragment back stack.
 */
package com.bravalia.qualetec.contest.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.contest.viewmodel.ParticipantsViewModelAlt;
import com.bravalia.qualetec.databinding.ContestListBinding;

public class WinnersFragment extends Fragment implements WinnersAdapter.WinnerListener {
    WinnersAdapter adapter;
    ContestListBinding binding;
    ParticipantsViewModelAlt viewModel;
    String contestId, prizes, contestTitle;
    int winnerCount;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set, because getArguments() is dereferenced directly.
        contestId = getArguments().getString("id");
        prizes = getArguments().getString("prizes");
        // A missing count defaults to 0, which makes WinnersObserver show the empty state whatever
        // the load returns.
        winnerCount = getArguments().getInt("winnersize", 0);
        contestTitle = getArguments().getString("contest_title");
        // "title" fills the heading, while "contest_title" goes to the adapter.
        binding.noteView.setText(getArguments().getString("title"));
        viewModel = new ViewModelProvider(this).get(ParticipantsViewModelAlt.class);
        adapter = new WinnersAdapter(null,contestTitle,winnerCount,prizes,this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The observer is registered before the load so it receives the result, and it is bound to
        // the view's lifecycle.
        viewModel.participants.observe(getViewLifecycleOwner(),new WinnersObserver(this));
        viewModel.loadParticipants(contestId);
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    /**
     * Static so WinnersObserver, which holds only a fragment reference, can switch the screen to
     * the empty title.
     */
    static void showEmptyState( WinnersFragment fragment) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.titleView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here before onViewCreated and the observer use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_winner,container,false);
        return binding.getRoot();

    }

}
