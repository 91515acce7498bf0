/*
 * Updates the dashboard header from the selected-profile LiveData. A profile shows its name and
 * fills the know-about text with that name as the format argument. Null hides the name and shows
 * the select-profile label.
 */
package com.bravalia.qualetec.kundali.ui.dashboard

import android.view.View
import androidx.lifecycle.Observer
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.data.local.models.Profile

class SelectedProfileObserver(private val activity: KundaliDashBoardActivity) : Observer<Profile?> {
    override fun onChanged(profile: Profile?) {
        if (profile != null) {
            KundaliDashBoardActivity.getBinding(activity).txtProfileName.text = profile.name
            KundaliDashBoardActivity.getBinding(activity).txtProfileName.visibility = View.VISIBLE
            KundaliDashBoardActivity.getBinding(activity).knowAbout.text =
                activity.resources.getString(R.string.know_about, profile.name)
        } else {
            KundaliDashBoardActivity.getBinding(activity).txtProfileName.visibility = View.GONE
            KundaliDashBoardActivity.getBinding(activity).lblSelectProfile.visibility =
                View.VISIBLE
        }
    }
}
