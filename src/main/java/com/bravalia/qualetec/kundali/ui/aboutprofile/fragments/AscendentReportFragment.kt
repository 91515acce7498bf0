/*
 * Shows the ascendant report screen: the view is inflated through data binding, a progress
 * indicator is shown over the container, and the shared view model's ascendant LiveData is
 * observed before getAscReport sends the request. AscendentReportObserver then hides progress and
 * binds the result, reading the binding field, which is set only once onCreateView has run.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.AscendantReportBinding

class AscendentReportFragment : BaseAboutProfileFragment() {

    internal lateinit var binding: AscendantReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AscendantReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.container)
        // Observing with viewLifecycleOwner stops delivery once this view is destroyed, so the
        // observer only touches a live binding.
        viewModel.mAsceDetails.observe(viewLifecycleOwner, AscendentReportObserver(this))
        viewModel.getAscReport()
    }

    override fun onViewsDestroyed() {
        // no - op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
