/*
 * Casts the emitted value to SandeshastiLifeDetailsBase, hides the loader through the fragment's
 * public binding, binds the details and flushes bindings at once; null or another type makes the
 * cast throw.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase

class SadhesatiLifeDetailsObserver(private val fragment: SadhesatiLifeDetails): Observer<Any> {
    override fun onChanged(t: Any?) {
        val lifeDetailsBase = t as SandeshastiLifeDetailsBase
        val loader = fragment.binding.loader
        fragment.hideProgress(loader)
        fragment.binding.setDetails(lifeDetailsBase)
        fragment.binding.executePendingBindings()
    }
}
