/*
 * Applies a sadhesati suggestion, which may be null, to the sadhesati fragment. It hides the
 * loader, sets the binding variable and appends any remedies to the list adapter.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion

class SadhesatiObserver(private val fragment: SadhesatiSuggestionFragment) :
    Observer<SadhesatiSuggestion?> {

    override fun onChanged(sadhesatiSuggestion: SadhesatiSuggestion?) {
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.setSuggestion(sadhesatiSuggestion)
        fragment.binding.executePendingBindings()
        // With a null suggestion or null remedies nothing is added, but the list is still
        // refreshed.
        sadhesatiSuggestion?.remedies?.let { fragment.adapter.addAll(it) }
        fragment.adapter.notifyDataSetChanged()
    }

}
