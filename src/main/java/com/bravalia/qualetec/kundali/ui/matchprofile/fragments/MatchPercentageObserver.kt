/*
 * Hides the percentage loader on each emission, then binds the value and flushes pending bindings
 * so the view is updated before onChanged returns.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage

class MatchPercentageObserver(private val fragment: MatchPercentageFragment) : Observer<Any?> {

    override fun onChanged(percentage: Any?) {

        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.setMatchPercentage(percentage as MatchPercentage?)
        fragment.binding.executePendingBindings()
    }
}
