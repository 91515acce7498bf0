/*
 * Hides the loader when the numeric table arrives and binds it, passing a null table through
 * unchanged, then applies the binding at once.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable

internal class NumericTableObserver(val fragment: NumericTableFragment) : Observer<NumeroTable> {
    override fun onChanged(t: NumeroTable?) {
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.setTable(t)
        fragment.binding.executePendingBindings() // update UI
    }
}
