/*
 * Fills the home screen's panchang card when panchang data arrives. It stamps the data with a
 * dated title, binds it, and sets the card's heading text and an icon chosen from the current
 * time. A null value leaves the card as it was.
 */
package com.bravalia.qualetec.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.panchang.PanchangBeen;

import java.util.Calendar;

public final class PanchangObserver implements Observer {
    public final HomeFragment fragment;

    public PanchangObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PanchangBeen been = (PanchangBeen) obj;
        // The title is the panchang label followed by today's date in parentheses, formatted in
        // the user's persisted locale. It is stored in the data object before binding so the
        // layout can show it.
        String title = fragment.getString(R.string.panchang) + " (" + Utils.getStringByCalendar(Calendar.getInstance(),
                "dd MMMM yyyy", LocaleHelper.getPersistedData(fragment.requireContext())) + ")";
        if (been != null) {
            been.setDate(title);
            fragment.mainBinding.setPanchang(been);
            // This heading uses the two-argument date helper without the persisted locale, and its
            // closing parenthesis comes from inside the pattern string.
            fragment.mainBinding.contentLayout.timeBinding.titleText.setText(fragment.getString(R.string.today_panchang) + " ("
                    + Utils.getStringByCalendar(Calendar.getInstance(), "dd MMMM yyyy)"));
            ImageView view = fragment.mainBinding.contentLayout.timeBinding.iconImage;
            Context context = fragment.requireContext();
            // PanchangUtils picks the drawable resource id from the current Calendar.
            int panchangIcon = PanchangUtils.setPanchangIcon(Calendar.getInstance());
            view.setImageDrawable(context.getDrawable(panchangIcon));
        }
    }
}
