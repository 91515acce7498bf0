/*
 * Fills the birth details screen when a result arrives. After hiding the loader it binds the match
 * details, with param1 as the partner profile and param2 as the profile, then applies the binding
 * immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails

class BirthDetailsObserver<T>(private val fragment: BirthDetailsFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchBirthDetails
        fragment.hideProgress(fragment.binding.container)
        fragment.binding.run {
            setMatchDetails(data)
            setPartnerProfile(fragment.param1)
            setProfile(fragment.param2)
            executePendingBindings()
        }
    }
}
