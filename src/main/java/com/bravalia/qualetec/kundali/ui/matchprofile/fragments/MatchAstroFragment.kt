/*
 * Shows astro details for two matched profiles. onViewCreated uses the binding from onCreateView
 * to show progress on astroLayout, subscribes AstroDetailsObserver to the view model's astro
 * details and requests them for the pair.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.MatchAstroDetailsBinding

class MatchAstroFragment : BasematchProfileFragment() {

    lateinit var binding: MatchAstroDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.astroLayout)
        viewModel.astroDetails.observe(viewLifecycleOwner,
            AstroDetailsObserver(this))
        viewModel.apply {
            // The label makes these names refer to the fragment's properties even inside apply,
            // where the view model is the nearer receiver. Copying them into locals lets the null
            // check smart-cast both to non-null for the call below.
            val param1 = this@MatchAstroFragment.param1
            val param2 = this@MatchAstroFragment.param2
            if (param2 == null || param1 == null) {
                return
            }
            matchAstroDetails(param1, param2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MatchAstroDetailsBinding.inflate(inflater, container,false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}

}
