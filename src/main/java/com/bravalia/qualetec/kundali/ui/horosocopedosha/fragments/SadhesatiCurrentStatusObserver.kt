/*
 * Casts the emitted value to SandeshasticurrentDetails, binds it and flushes pending bindings
 * first, and only then hides the progress tied to llRoot, so the content is filled before the
 * progress goes away.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails

class SadhesatiCurrentStatusObserver(private val fragment: SadhesatiCurrentStatusFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        val current = t as SandeshasticurrentDetails
        SadhesatiCurrentStatusFragment.getBinding(fragment).setSadhesatiDetails(current)
        SadhesatiCurrentStatusFragment.getBinding(fragment).executePendingBindings()
        fragment.hideProgress(SadhesatiCurrentStatusFragment.getBinding(fragment).llRoot)
    }
}
