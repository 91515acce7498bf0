/*
 * Hides the obstructions loader on each emission, casts the value to a nullable MatchObstraction,
 * binds it and flushes the bindings immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction

class ObstructionsObserver(private val fragment: ObstructionsFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {

        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.setObstructions(t as MatchObstraction?)
        fragment.binding.executePendingBindings()
    }
}
