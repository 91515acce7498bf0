/*
 * Applies basic gem details to the gem fragment's binding: it hides the loader, sets the data and
 * flushes the bindings at once.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails

class BasicGemObserver(private val fragment: BasicGemSuggestionFragment) : Observer<BasicGemDetails> {

    override fun onChanged(gemDetails: BasicGemDetails) {
        val root = fragment.binding.loader
        fragment.hideProgress(root)
        fragment.binding.setGemDetails(gemDetails)
        fragment.binding.executePendingBindings()
    }

}
