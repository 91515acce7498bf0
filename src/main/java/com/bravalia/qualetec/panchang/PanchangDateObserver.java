/*
 * Reacts to each PanchangBeen emitted for the fragment's selected day. It hands the bean to the
 * fragment's binding, formats fragment.calendar into two text views and an icon using the
 * persisted locale, then shows titleText only when the selected day differs from today.
 */
package com.bravalia.qualetec.panchang;

import android.view.View;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.Calendar;

public final class PanchangDateObserver implements Observer {
    public final PanchangFragment fragment;

    @Override
    public final void onChanged(Object value) {
        PanchangFragment fragment = this.fragment;
        // A ClassCastException is thrown here if the observed source emits anything other than a
        // PanchangBeen.
        PanchangBeen item = (PanchangBeen) value;

        fragment.binding.setPanchang(item);
        fragment.binding.dateText.setText(Utils.getStringByCalendar(fragment.calendar, "dd MMM", LocaleHelper.getPersistedData(fragment.requireContext())));
        fragment.binding.tithiText.setText(Utils.getStringByCalendar(fragment.calendar, "dd", LocaleHelper.getPersistedData(fragment.requireContext())));
        fragment.binding.iconNakshatra.setImageDrawable(fragment.requireContext().getDrawable(PanchangUtils.setPanchangIcon(fragment.calendar)));
        // the "today" shortcut is shown only while another date is selected
        if (!Utils.getStringByCalendar(fragment.calendar, "dd-MM-yyyy").equals(Utils.getStringByCalendar(Calendar.getInstance(), "dd-MM-yyyy"))) {
            // The title is filled only when it is blank, so text already shown is kept. Its value
            // comes from Utils.getCurrentDay rather than from the selected calendar.
            if (fragment.binding.titleText.getText().length() == 0) {
                fragment.binding.titleText.setText(String.valueOf(Utils.getCurrentDay()));
            }
            fragment.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.titleText.setVisibility(View.INVISIBLE);
        }
    }

    public PanchangDateObserver(PanchangFragment fragment) {
        this.fragment = fragment;
    }
}
