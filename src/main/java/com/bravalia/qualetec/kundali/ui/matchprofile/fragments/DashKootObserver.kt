/*
 * Fills the dash koot screen when the view model emits. The value is cast to MatchDashKootDetails,
 * the loader is hidden and the details are bound and applied immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails

class DashKootObserver<T>(private val fragment: MatchDashKootFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchDashKootDetails
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.run {
            setDetails(data)
            executePendingBindings()
        }
    }
}
