/*
 * Pushes a rudraksha suggestion into the rudraksha fragment's binding: it hides the loader, sets
 * the suggestion variable and flushes the bindings at once.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion

class RudrakshaObserver(private val fragment: RudrakshaSuggestionFragment) :
    Observer<RudhrakshaSuggestion> {

    override fun onChanged(rudhrakshaSuggestion: RudhrakshaSuggestion) {
        val root = fragment.binding.loader
        fragment.hideProgress(root)
        fragment.binding.suggestion = rudhrakshaSuggestion
        fragment.binding.executePendingBindings()
    }

}
