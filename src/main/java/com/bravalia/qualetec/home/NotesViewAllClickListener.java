/*
 * Click listener for the home screen's notes "view all" entry, which logs the click and opens the
 * notes list on the activity's back stack.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.ui.notes.NotesFragment;

public final class NotesViewAllClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public NotesViewAllClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity() throws if the fragment is detached, and the cast assumes it is hosted
        // by HomeActivity.
        Analytics.getInstance().logClick(0, "fa_notes_viewall_click");
        ((HomeActivity) fragment.requireActivity()).switchFragment(new NotesFragment(), "REPLACE_MODE");
    }
}
