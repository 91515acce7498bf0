/*
 * Resets the toolbar title to the match-profile string whenever the back stack changes and
 * ChooseProfilesFragment is again the fragment in the match-profile container.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravalia.qualetec.R

internal class MatchProfileTitleUpdater(private val activity: MatchProfileActivity) :
    FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val fragment =
            activity.supportFragmentManager.findFragmentById(R.id.lyt_match_profile)

        // Any other fragment in the container leaves the title as it was.
        if (fragment is ChooseProfilesFragment) {
            val appBar = activity.binding.root
            appBar.findViewById<TextView>(R.id.tv_category_details_title).text =
                activity.resources.getString(R.string.match_profile)
        }
    }
}
