/*
 * Shows sadhesati details and a plain text list of remedies. onViewCreated builds a new
 * ArrayAdapter and attaches a SadhesatiObserver. It fetches only when the fragment-scoped view
 * model holds no value yet.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bravalia.qualetec.databinding.SadhesatiRemediesBaseBinding

class SadhesatiSuggestionFragment : BaseSuggestionFragment() {
    internal lateinit var binding: SadhesatiRemediesBaseBinding
    /**
     * Rebuilt with each view, so remedies added by SadhesatiObserver never carry over from an
     * earlier view.
     */
    internal lateinit var adapter: ArrayAdapter<String>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each row uses the platform's one-line layout and writes the item's text into its text1
        // view.
        adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1, android.R.id.text1)
        binding.lvRemedies.adapter = adapter
        showProgress(binding.loader)
        viewModel.getSadhesatiSuggestion().observe(viewLifecycleOwner, SadhesatiObserver(this))
        // If the view is rebuilt while the view model keeps its suggestion, the fetch is skipped,
        // and the observer refills the new adapter from the held value.
        if (viewModel.getSadhesatiSuggestion().value == null) {
            viewModel.fetchSadhesatiSuggestion()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SadhesatiRemediesBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }

}
