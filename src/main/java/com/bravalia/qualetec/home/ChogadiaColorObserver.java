/*
 * Observes a list of chogadiya items for the home card. When the list holds exactly two items, it
 * reveals the card and the header section, binds the first as the selected item and the second as
 * the month item, and colours each text by its item's type.
 */
package com.bravalia.qualetec.home;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.databinding.MainBaseBinding;

import java.util.ArrayList;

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
            // Any other list size, or null, leaves the card and header visibility as they were.
            fragment.mainBinding.contentLayout.cardBinding.cardView.setVisibility(View.VISIBLE);
            fragment.headerView.findViewById(R.id.ly_chogadia).setVisibility(View.VISIBLE);
            fragment.mainBinding.setSelectedItem((ChogadiyaItem) list.get(0));
            fragment.mainBinding.setMonthItem((ChogadiyaItem) list.get(1));
            MainBaseBinding binding = fragment.mainBinding;
            // The colours are read back from the binding after both items are set.
            // Color.parseColor throws IllegalArgumentException if getChogaColorCode returns a
            // string it cannot parse.
            binding.contentLayout.cardBinding.titleText.setTextColor(Color.parseColor(UiUtils.getChogaColorCode(binding.getSelectedItem().getType())));
            MainBaseBinding nextBinding = fragment.mainBinding;
            nextBinding.contentLayout.cardBinding.subtitleText.setTextColor(Color.parseColor(UiUtils.getChogaColorCode(nextBinding.getMonthItem().getType())));
        }
    }
}
