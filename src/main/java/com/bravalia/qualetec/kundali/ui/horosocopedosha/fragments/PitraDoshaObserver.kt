/*
 * Casts the emitted value to PitraDosha, hides the loader, binds it, lets the fragment fill its
 * dosha lists from the same object, then flushes pending bindings; null or another type makes the
 * cast throw.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha

class PitraDoshaObserver( private val fragment: PitraDoshaFragment): Observer<Any> {
    override fun onChanged(t: Any?) {
        val pitraDosha = t as PitraDosha
        fragment.hideProgress(PitraDoshaFragment.getBinding(fragment).loader)
        PitraDoshaFragment.getBinding(fragment).setPitraDosha(pitraDosha)
        PitraDoshaFragment.populateDoshaLists(fragment, pitraDosha)
        PitraDoshaFragment.getBinding(fragment).executePendingBindings()
    }
}
