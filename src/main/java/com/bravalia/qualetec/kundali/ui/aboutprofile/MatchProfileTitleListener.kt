/*
 * Retitles the match-profile screen whenever the back stack changes: it looks up the fragment in
 * the lyt_match_profile container and, only when that is a ChooseProfilesFragment, sets
 * tv_category_details_title from the match_profile string; other fragments leave the title as it
 * is.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.ui.matchprofile.ChooseProfilesFragment

internal class MatchProfileTitleListener(private val activity: AboutProfileActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val currentFragment = activity.getSupportFragmentManager().findFragmentById(R.id.lyt_match_profile)
        if (currentFragment is ChooseProfilesFragment) {
            val view: View = AboutProfileActivity.getBinding(activity).root
            val categoryDetailsTitle: TextView = view.findViewById(R.id.tv_category_details_title)
            categoryDetailsTitle.setText(activity.getResources().getString(R.string.match_profile))
        }
    }
}
