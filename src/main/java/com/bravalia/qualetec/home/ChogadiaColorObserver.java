package com.bravalia.qualetec.home;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.databinding.HomeFragmentBinding;

import java.util.ArrayList;

/**
 * Shows the chogadiya card and colours its current and next names by type.
 */
public final class ChogadiaColorObserver implements Observer {
    public final HomeFragment fragment;

    public ChogadiaColorObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList list = (ArrayList) obj;
        // Expects the current and the next chogadiya
        if (list != null && list.size() == 2) {
            fragment.mainBinding.contentLayout.chogadiaLayout.chogadiaContainer.setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.ly_chogadia).setVisibility(View.VISIBLE);
            // Index 0 is the current entry and index 1 the next. The colours below read them back
            // from the binding.
            fragment.mainBinding.setCurrentChogadiya((ChogadiyaItem) list.get(0));
            fragment.mainBinding.setNextChogadiya((ChogadiyaItem) list.get(1));
            HomeFragmentBinding binding = fragment.mainBinding;
            // Color.parseColor throws IllegalArgumentException if the code for a type cannot be
            // parsed.
            binding.contentLayout.chogadiaLayout.currentChogadiaName.setTextColor(Color.parseColor(UiUtils.getChogaColorCode(binding.getCurrentChogadiya().getType())));
            HomeFragmentBinding nextBinding = fragment.mainBinding;
            nextBinding.contentLayout.chogadiaLayout.nextChogadiaName.setTextColor(Color.parseColor(UiUtils.getChogaColorCode(nextBinding.getNextChogadiya().getType())));
        }
    }
}
