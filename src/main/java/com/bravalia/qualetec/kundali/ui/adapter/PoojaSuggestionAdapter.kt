/*
 * Shows pooja suggestions in a RecyclerView, each row a SuggestionViewHolder wrapping a
 * BaseSuggestionItemBinding.
 */
package com.bravalia.qualetec.kundali.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.databinding.BaseSuggestionItemBinding
import com.bravalia.qualetec.kundali.data.network.models.response.Suggestion
import com.bravalia.qualetec.kundali.ui.adapter.viewholder.SuggestionViewHolder

class PoojaSuggestionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val suggestions = ArrayList<Suggestion>()

    /**
     * The cast holds because onCreateViewHolder only creates SuggestionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuggestionViewHolder).bind(suggestions[position])
    }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BaseSuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }

    /**
     * Appends rather than replaces, so calling twice with the same list shows each suggestion
     * twice.
     */
    fun addSuggestions(poojaSuggestion: ArrayList<Suggestion>) {
        this.suggestions.addAll(poojaSuggestion)
        // refresh UI
        notifyDataSetChanged()
    }

}
