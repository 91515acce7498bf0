/*
 * Whenever the observed profile list changes, the listing activity's adapter is emptied, refilled
 * with a copy of the list and redrawn; a null emission leaves the current rows in place.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.local.models.Profile

class ProfileListObserver(val activity: ProfileListingActivity) : Observer<List<Profile>> {
    override fun onChanged(profiles: List<Profile>?) {

        if (profiles != null) {
            activity.adapterOf.clear()
            val profileList = ArrayList(profiles)
            activity.adapterOf.addProfiles(profileList)
            activity.adapterOf.notifyDataSetChanged()
        }
    }
}
