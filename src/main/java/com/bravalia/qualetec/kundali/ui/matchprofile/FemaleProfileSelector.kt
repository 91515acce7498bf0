/*
 * Handles a female-slot pick from the profile list: stores the id in preferences, then sets the
 * profile and its shown name on ChooseProfilesFragment.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.ui.profiles.ProfileSelectionFragment

class FemaleProfileSelector(
    private val profilesFragment: ChooseProfilesFragment
) : ProfileSelectionFragment.ProfileSelectionListener {

    override fun onProfileSelected(profile: Profile) {
        // A profile with a null id is not saved, yet it is still selected below.
        profile.id?.let {
            PreferenceUtills.getInstance(CalendarApplication.getContext())
                .setFemaleProfileId(it.toInt())

        }
        profilesFragment.femaleProfile = profile
        ChooseProfilesFragment.getBinding(profilesFragment).femaleOption.text = profile.name
    }
}
