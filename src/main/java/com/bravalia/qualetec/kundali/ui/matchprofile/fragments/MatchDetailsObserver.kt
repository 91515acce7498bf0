/*
 * Fills the detailed report screen when the view model emits. The value is cast to
 * MatchDetailReport, the loader is hidden and the report is bound and applied immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport

class MatchDetailsObserver<T>(private val fragment: MatchDetailsFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchDetailReport
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.run {
            setReport(data)
            executePendingBindings()
        }
    }
}
