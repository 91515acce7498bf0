/*
 * Fills the match making screen. The emitted value is cast to MatchMakingDetails, the progress
 * over layoutContent is hidden and the details are bound and applied immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails

class MatchMakingObserver<T>(private val fragment: MatchMakingFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchMakingDetails
        fragment.hideProgress(fragment.binding.layoutContent)
        fragment.binding.run {
            setDetails(data)
            executePendingBindings()
        }

    }
}
