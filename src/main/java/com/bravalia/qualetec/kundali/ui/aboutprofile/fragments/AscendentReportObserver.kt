/*
 * Receives the ascendant report from the view model, hides the fragment's progress, binds the
 * report text and forces the binding to apply at once.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel

internal class AscendentReportObserver(val fragment: AscendentReportFragment) : Observer<AscDataModel> {
    override fun onChanged(t: AscDataModel?) {
        fragment.hideProgress(fragment.binding.container)
        // A null model makes the non-null assertion throw before anything is bound.
        fragment.binding.setAscendantReport(t!!.ascreport)
        fragment.binding.executePendingBindings() // update UI
    }
}
