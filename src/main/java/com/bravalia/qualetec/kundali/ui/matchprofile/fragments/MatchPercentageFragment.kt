/*
 * Shows the match percentage. onViewCreated shows the loader, subscribes MatchPercentageObserver
 * to matchPercentage, and asks the view model for the percentage once both profiles are present.
 * The observer then hides the loader and binds the result.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.MatchResultBinding

class MatchPercentageFragment : BasematchProfileFragment() {
    /**
     * Internal so MatchPercentageObserver can hide its loader and set the result on it.
     */
    internal lateinit var binding: MatchResultBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        viewModel.matchPercentage.observe(viewLifecycleOwner, MatchPercentageObserver(this))
        param1?.let { first -> param2?.let { second -> viewModel.matchPercentage(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The generic inflate takes its type from this field, so fragment_match_percentage must
        // generate MatchResultBinding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_percentage, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
