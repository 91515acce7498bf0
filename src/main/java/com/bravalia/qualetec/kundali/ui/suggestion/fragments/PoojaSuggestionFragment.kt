/*
 * Lists puja suggestions in a RecyclerView. onViewCreated sets up the list and adapter, then
 * loadSuggestions binds the view model's data to the layout and the adapter. The binding and
 * adapter are rebuilt with each view, but the data lives in the fragment-scoped view model, so a
 * rebuilt view can be refilled from the held value.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravalia.qualetec.databinding.PoojaSuggestionBinding
import com.bravalia.qualetec.kundali.ui.adapter.PoojaSuggestionAdapter

class PoojaSuggestionFragment : BaseSuggestionFragment() {
    private lateinit var binding: PoojaSuggestionBinding
    private lateinit var mAdapter: PoojaSuggestionAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a layout manager, the RecyclerView lays out no items.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Must be assigned before loadSuggestions registers the observer that writes into it.
        mAdapter = PoojaSuggestionAdapter()
        binding.recyclerView.adapter = mAdapter
        loadSuggestions() // Load initial suggestions
    }

    /**
     * Shows the loader, attaches an observer to pujaSuggestion and requests data if none is held
     * yet. The observer hides the loader on each emission.
     */
    fun loadSuggestions() {
        showProgress(binding.loader)
        viewModel.getPujaSuggestion().observe(viewLifecycleOwner) { suggestion ->
            hideProgress(binding.loader)
            binding.setSuggestion(suggestion)
            suggestion.suggestions?.let { mAdapter.addSuggestions(it) }
            mAdapter.notifyDataSetChanged()
        }
        // Example: the view is rebuilt while the view model still holds a suggestion. This check
        // then skips the fetch, and the observer gets the held value once the view starts.
        if (viewModel.getPujaSuggestion().value == null) {
            viewModel.fetchPujaSuggestion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PoojaSuggestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
