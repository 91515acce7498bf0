/*
 * Opens the holiday list from the home screen. It logs a holidays view-all click, then has the
 * hosting HomeActivity replace the current screen with a new HolidayFragment. The cast means the
 * fragment must be hosted by HomeActivity, or a ClassCastException follows.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.ui.holiday.HolidayFragment;

import java.util.Objects;

public final class ViewAllHolidaysClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Analytics.getInstance().logClick(0, "fa_holidays_viewall_click");
        ((HomeActivity) fragment.requireActivity()).switchFragment(new HolidayFragment(), "REPLACE_MODE");
    }

    public ViewAllHolidaysClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
