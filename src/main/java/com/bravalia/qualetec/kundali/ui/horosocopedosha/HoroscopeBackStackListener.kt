/*
 * Applies the dashboard listener's title rule to the horoscope screen: after a back stack change,
 * if lyt_match_profile holds a ChooseProfilesFragment, the title found under the binding root
 * becomes the match-profile string.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.ui.matchprofile.ChooseProfilesFragment

class HoroscopeBackStackListener(private val activity: HoroscopeDoshaActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (activity.supportFragmentManager.findFragmentById(R.id.lyt_match_profile) is ChooseProfilesFragment) {

            HoroscopeDoshaActivity.getBinding(activity).root.findViewById<TextView>(R.id.tv_category_details_title).text =
                activity.resources.getString(R.string.match_profile)
        }
    }
}
