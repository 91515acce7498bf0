package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.FragmentSimpleReportBinding

class SimpleReportFragment : BasematchProfileFragment() {
    /**
     * This is internal so that SimpleReportObserver, a separate class, can hide the loader and
     * bind the result.
     */
    internal lateinit var binding: FragmentSimpleReportBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader(binding.loader)
        viewModel.simpleReport().observe(this, SimpleReportObserver(this))
        // A load is requested only when both profiles are non-null. Otherwise the loader stays
        // until simpleReport() emits.
        firstProfile?.let { first -> secondProfile?.let { second -> viewModel.loadSimpleReport(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This is assigned before onViewCreated runs, which reads binding immediately.
        binding = FragmentSimpleReportBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
