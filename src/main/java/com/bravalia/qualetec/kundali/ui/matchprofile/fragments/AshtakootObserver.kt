/*
 * Fills the ashtakoot screen when a result arrives. It reaches the fragment through the wrapper's
 * fragment property, hides the loader, sets the details on the binding and applies them at once.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails

internal class AshtakootObserver<T>(private val fragment: AshtakootDetailsObserver<*>) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as AshtakootDetails
        fragment.fragment.hideProgress(fragment.fragment.binding.loader)
        fragment.fragment.binding.ashtakootDetails = data
        fragment.fragment.binding.executePendingBindings()
    }
}
