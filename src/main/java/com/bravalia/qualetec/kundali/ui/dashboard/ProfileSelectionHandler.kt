/*
 * Forwards a profile picked in ProfileSelectionFragment to the dashboard view model, which stores
 * it as the selected profile and posts it to observers.
 */
package com.bravalia.qualetec.kundali.ui.dashboard

import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.profiles.ProfileSelectionFragment

class ProfileSelectionHandler(private val activity: KundaliDashBoardActivity) :
    ProfileSelectionFragment.ProfileSelectionListener {
    override fun onProfileSelected(profile: Profile) {
        KundaliDashBoardActivity.getActivityViewModel(activity).updateFrofile(profile)
    }
}
