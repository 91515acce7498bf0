/*
 * Applies each horoscope response to HoroscopeFragment. A response selects a list by package and
 * server language, stores it on the fragment and shows the entry for the selected sign. A null
 * response, which the callbacks post on error, shows an error text that depends on whether the
 * device is online.
 */
package com.bravalia.qualetec.horoscope;

import android.view.View;

import androidx.lifecycle.Observer;

import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.List;

public final class HoroscopeObserver implements Observer {
    public final HoroscopeFragment fragment;

    public HoroscopeObserver(HoroscopeFragment horoscopeFragment) {
        this.fragment = horoscopeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HoroscopeResponse response = (HoroscopeResponse) obj;
        if (response != null) {
            List<HoroscopeData> list;
            // Other app variants use the English list when the server language is English.
            if (!fragment.requireActivity().getPackageName().equals("com.bravalia.qualetec")
                    && Utils.getLanguageForServer(1).equalsIgnoreCase("en")) {
                list = response.en_list;
            } else {
                list = response.list;
            }
            fragment.horoscopeList = list;
            // With 12 entries, any index from 0 to 11 is shown. A list too short for the index
            // leaves the progress bar visible and the description hidden.
            if (list.size() > fragment.selectedRashi) {
                fragment.showHoroscope(fragment.horoscopeList.get(fragment.selectedRashi));
            }
        } else if (Utils.isOnline(fragment.requireContext())) {
            fragment.binding.tvDescription.setText(fragment.getString(R.string.somting_wrong));
            fragment.binding.tvDescription.setVisibility(View.VISIBLE);
            fragment.binding.progressBar.setVisibility(View.GONE);
        } else {
            fragment.binding.tvDescription.setText(fragment.getString(R.string.no_net_des));
            fragment.binding.tvDescription.setVisibility(View.VISIBLE);
            fragment.binding.progressBar.setVisibility(View.GONE);
        }
    }
}
