/*
 * Shows the god grid. It inflates the layout and lays the list out in four columns. It feeds the
 * list from an activity-scoped GodViewModel, whose gods LiveData is handled by GodListObserver,
 * and back taps arrive through onClick.
 */
package com.bravalia.qualetec.mantra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.HomeBaseBinding;

public class GodListFragment extends Fragment implements ViewClickListener, GodGridAdapter.GridListener {
    HomeBaseBinding binding;
    GodViewModel viewModel;
    GodGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_god_list,
                container, false);
        // Registering this fragment as handler lets the layout route clicks to onClick.
        binding.setHandler(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Scoping to the activity keeps one GodViewModel, and so its single load, across fragment
        // re-creation.
        viewModel = new ViewModelProvider(requireActivity()).get(GodViewModel.class);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.list.setLayoutManager(layoutManager);
        adapter = new GodGridAdapter(null, requireActivity(), this);
        binding.list.setAdapter(adapter);
        // The observer runs only while the view lifecycle is active and is removed with the view.
        // The adapter must exist before this line because the observer uses it.
        viewModel.gods.observe(getViewLifecycleOwner(), new GodListObserver(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
        }
    }
}
