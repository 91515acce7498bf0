/*
 * Hides the partner report loader on each emission, sets the value as a nullable PartnerDetails
 * through the binding property and flushes the bindings immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails

class PartnerReportObserver(private val fragment: PartnerReportFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.partnerDetails = t as PartnerDetails?
        fragment.binding.executePendingBindings()
    }
}
