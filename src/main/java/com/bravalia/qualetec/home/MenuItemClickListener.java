/*
 * Handles a tap on an item in a bottom-sheet menu. The destination number picks the fragment the
 * HomeActivity switches to in REPLACE_MODE, and then the sheet is dismissed.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravalia.qualetec.calendar.CalendarFragment;
import com.bravalia.qualetec.mantra.GodListFragment;
import com.bravalia.qualetec.panchang.PanchangFragment;

import java.util.Objects;

public final class MenuItemClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int destination;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        HomeActivity homeActivity = this.activity;
        int destination = this.destination;
        AppCompatDialog dialog = this.dialog;
        Objects.requireNonNull(homeActivity);
        // 1 opens GodListFragment, 2 opens PanchangFragment and 3 opens CalendarFragment, each
        // built fresh per tap. Any other value switches nothing but still dismisses the sheet.
        // Example: destination 2 replaces the current screen with a new PanchangFragment, then
        // closes the sheet.
        if (destination == 1) {
            fragment = new GodListFragment();
            homeActivity.switchFragment(fragment, "REPLACE_MODE");
        } else if (destination == 2) {
            fragment = new PanchangFragment();
            homeActivity.switchFragment(fragment, "REPLACE_MODE");
        } else if (destination == 3) {
            fragment = new CalendarFragment();
            homeActivity.switchFragment(fragment, "REPLACE_MODE");
        }
        dialog.dismiss();
    }

    public MenuItemClickListener(HomeActivity homeActivity, int destination, BottomSheetDialog dialog) {
        this.activity = homeActivity;
        this.destination = destination;
        this.dialog = dialog;
    }
}
