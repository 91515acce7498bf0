/*
 * Shows the detailed match report for two profiles. onCreateView builds the binding from
 * fragment_match_details with DataBindingUtil. onViewCreated then shows the loader, subscribes
 * MatchDetailsObserver to the view model's detail report and requests the report for the pair.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.MatchDetailBaseBinding

class MatchDetailsFragment : BasematchProfileFragment() {
    lateinit var binding: MatchDetailBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        // Observing with viewLifecycleOwner drops this subscription when the view is destroyed, so
        // a new view gets a fresh observer that writes to its new binding.
        viewModel.detailReport.observe(viewLifecycleOwner,
            MatchDetailsObserver(this))

        viewModel.run {
            val param1 = param1
            val param2 = param2
            // If either profile is missing, no report is requested.
            if (param2 == null || param1 == null) {
                return
            }
            matchDetailedReport(param1, param2)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_details, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}


}
