/*
 * Shows the ashtakoot result for a pair of profiles. The lifecycle runs onCreateView, which
 * inflates the binding, before onViewCreated, so the lateinit field is already set when
 * onViewCreated shows the loader. onViewCreated then subscribes to the view model's ashtakoot
 * LiveData and asks the view model to match the two profiles.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.FragmentAshtaKootBinding

class AshtakootFragment : BasematchProfileFragment() {
    lateinit var binding: FragmentAshtaKootBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        // The subscription uses viewLifecycleOwner, so it stops when the view is destroyed, and
        // each new view adds its own observer.
        viewModel.ashtakootDetails.observe(viewLifecycleOwner,
                AshtakootDetailsObserver<Any>(this))

        viewModel.run {
            if (param2 == null || param1 == null) {
                return
            }
            matchAshtakootDetails(param1!!, param2!!)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // String arguments are read but not kept
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAshtaKootBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}


}
