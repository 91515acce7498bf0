/*
 * Each non-null profile list emission is handed to the selection fragment's adapter as a new
 * ArrayList copy, and a null emission is ignored.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.local.models.Profile

class ProfileSelectionObserver(val fragment: ProfileSelectionFragment) : Observer<List<Profile>> {
    override fun onChanged(profiles: List<Profile>?) {
        if (profiles != null) {
            val profileList = ArrayList(profiles)
            fragment.adapterOf.addProfiles(profileList)
        }
    }
}
