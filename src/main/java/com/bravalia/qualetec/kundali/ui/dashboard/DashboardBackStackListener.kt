/*
 * Listens to the activity's fragment back stack. When the fragment in the lyt_match_profile
 * container is a ChooseProfilesFragment, it sets the dashboard app bar title to the match-profile
 * string; any other back stack change leaves the title as it is.
 */
package com.bravalia.qualetec.kundali.ui.dashboard

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.ui.matchprofile.ChooseProfilesFragment

class DashboardBackStackListener(private val activity:KundaliDashBoardActivity) : FragmentManager.OnBackStackChangedListener{
    override fun onBackStackChanged() {
        if (activity.supportFragmentManager.findFragmentById(R.id.lyt_match_profile) is ChooseProfilesFragment) {

            KundaliDashBoardActivity.getBinding(activity).appBar.findViewById<TextView>(R.id.tv_category_details_title).text =
                activity.resources.getString(R.string.match_profile)
        }
    }
}
