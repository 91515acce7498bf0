/*
 * Handles the checklist "view all" click by logging an analytics event and then asking the hosting
 * HomeActivity to replace the current screen with a new checklist fragment.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.ui.checklist.CheckListFragment;

public final class ChecklistViewAllClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public ChecklistViewAllClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The switch below uses requireActivity, which throws if the fragment is detached, and the
        // cast fails unless the host is a HomeActivity.
        Analytics.getInstance().logClick(0, "fa_checklist_viewall_click");
        ((HomeActivity) fragment.requireActivity()).switchFragment(new CheckListFragment(), "REPLACE_MODE");
    }
}
