/*
 * Casts each observed value to KalaspaDetails, hides the fragment's progress on its llRoot view,
 * binds the details and flushes the binding at once; a null or other-typed value makes the cast
 * throw.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails

class KalaSarpaDoshaObserver(private val fragment: KalaSarpaDoshaFragment): Observer<Any> {
    override fun onChanged(t: Any?) {
        val details = t as KalaspaDetails
        val loader = KalaSarpaDoshaFragment.getBinding(fragment).llRoot
        fragment.hideProgress(loader)
        KalaSarpaDoshaFragment.getBinding(fragment).setKalaspaDetails(details)
        KalaSarpaDoshaFragment.getBinding(fragment).executePendingBindings()
    }
}
