/*
 * Shows a rudraksha suggestion. onCreateView inflates the binding, then onViewCreated shows the
 * loader, attaches a RudrakshaObserver and requests the data.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.FragmentRudrakshaSuggestionBinding

class RudrakshaSuggestionFragment : BaseSuggestionFragment() {
    /**
     * Set in onCreateView and read by RudrakshaObserver. The observer only gets data while the
     * view lifecycle is started, which is after this is assigned.
     */
    internal lateinit var binding: FragmentRudrakshaSuggestionBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = binding.loader
        showProgress(root)
        viewModel.getRudhrakshaSuggestion().observe(viewLifecycleOwner, RudrakshaObserver(this))
        // Requested on every view creation, even when the view model already holds a value.
        viewModel.fetchRudrakshaSuggestion()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRudrakshaSuggestionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }

}
