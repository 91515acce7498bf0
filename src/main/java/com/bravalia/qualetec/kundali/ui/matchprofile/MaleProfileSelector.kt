/*
 * Handles a male-slot pick from the profile list: saves the id in preferences, then sets the
 * profile and its name on ChooseProfilesFragment.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.profiles.ProfileSelectionFragment

class MaleProfileSelector(
    private val profilesFragment: ChooseProfilesFragment
): ProfileSelectionFragment.ProfileSelectionListener {

    override fun onProfileSelected(profile: Profile) {
        // The id must be non-null here; a null id throws before the fragment is updated.
        PreferenceUtills.getInstance(CalendarApplication.getContext())
            .setMaleProfileId(profile.id!!.toInt())
        profilesFragment.maleProfile = profile
        ChooseProfilesFragment.getBinding(profilesFragment).maleOption.text = profile.name
    }
}
