/*
 * Casts each emitted value to MangalikRoot, hides the fragment's loader, sets the value on the
 * binding and runs pending bindings at once; null or another type makes the cast throw.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot

class MangalikObserver(private val fragment: MangalikaFragment) : Observer<Any> {
        override fun onChanged(t: Any?) {
            val mangalikRoot = t as MangalikRoot
            fragment.hideProgress(MangalikaFragment.getBinding(fragment).loader)
            MangalikaFragment.getBinding(fragment).setMangalik(mangalikRoot)
            MangalikaFragment.getBinding(fragment).executePendingBindings()
        }
}
