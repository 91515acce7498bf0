/*
 * Shows one titled panchang section as a list. The list, its row type and its title come from the
 * arguments under panchangSubBeen, panchangSubBeentype and panchangSubBeenTitle. The adapter is
 * created empty and then given the list, and the back icon pops the fragment back stack.
 */
package com.bravalia.qualetec.panchang;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.databinding.FragmentPanchangSubBinding;

import java.util.List;

public class PanchangSubFragment extends Fragment implements ViewClickListener {

    FragmentPanchangSubBinding binding;
    PanchangSubAdapter panchangSubAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. A missing type
        // falls back to 0, which shows each value as a single text.
        panchangSubAdapter = new PanchangSubAdapter(null, this.requireArguments().getInt("panchangSubBeentype", 0));
        binding.rvPanchangSub.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvPanchangSub.setAdapter(panchangSubAdapter);
        binding.tvTitle.setText(this.requireArguments().getString("panchangSubBeenTitle"));
        // The unchecked cast relies on the sender storing a list of PanchangSubBeen under this
        // key.
        List<PanchangSubBeen> panchangSubBeenList = (List<PanchangSubBeen>) this.requireArguments().getSerializable("panchangSubBeen");
        panchangSubAdapter.setItems(panchangSubBeenList);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.iv_back) {
            requireActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, which uses it to set up the list and the
        // title.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panchang_sub, container, false);
        binding.setHandler(this);
        return binding.getRoot();
    }
}
