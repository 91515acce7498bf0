/*
 * Holds one suggestion row and fills its data-binding layout with the given Suggestion, applying
 * the binding immediately so the row shows the new item at once.
 */
package com.bravalia.qualetec.kundali.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.databinding.BaseSuggestionItemBinding
import com.bravalia.qualetec.kundali.data.network.models.response.Suggestion

class SuggestionViewHolder(private val binding: BaseSuggestionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(pooja: Suggestion) {
        binding.setSuggestion(pooja)
        binding.executePendingBindings()
    }
}
