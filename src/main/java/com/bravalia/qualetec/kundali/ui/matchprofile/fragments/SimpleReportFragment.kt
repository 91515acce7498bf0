/*
 * Shows the simple match report. onViewCreated passes the report layout to showProgress,
 * subscribes SimpleReportObserver to simpleReport for the view's lifetime, and calls
 * matchSimpleReport only when both param1 and param2 are non-null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.MatchSimpleReportBinding

class SimpleReportFragment : BasematchProfileFragment() {
    internal lateinit var binding: MatchSimpleReportBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The report layout itself, not a separate loader view, goes to showProgress.
        // SimpleReportObserver passes the same view to hideProgress.
        showProgress(binding.simpleReportLayout)
        viewModel.simpleReport.observe(viewLifecycleOwner, SimpleReportObserver(this))
        param1?.let { first -> param2?.let { second -> viewModel.matchSimpleReport(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MatchSimpleReportBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
