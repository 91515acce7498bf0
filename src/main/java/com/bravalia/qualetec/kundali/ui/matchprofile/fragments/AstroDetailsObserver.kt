/*
 * Fills the astro details screen when the LiveData emits. The value is cast to MatchAstroDetails,
 * the progress on astroLayout is hidden and the binding is applied immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails

class AstroDetailsObserver<T>(private val fragment: MatchAstroFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchAstroDetails
        fragment.hideProgress(fragment.binding.astroLayout)
        fragment.binding.run {
            setMatchAstroDetails(data)
            executePendingBindings()
        }
    }
}
