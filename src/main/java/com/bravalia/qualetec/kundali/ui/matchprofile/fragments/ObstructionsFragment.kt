/*
 * Shows match obstructions. After onCreateView inflates ObstructionsBinding, onViewCreated shows
 * the loader and subscribes ObstructionsObserver to the view model's obstraction data for the
 * view's lifetime. It calls matchObstraction only when both param1 and param2 are non-null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.ObstructionsBinding

class ObstructionsFragment : BasematchProfileFragment() {
    /**
     * Internal so ObstructionsObserver can hide the loader and bind the result. It is set in
     * onCreateView before onViewCreated reads it.
     */
    internal lateinit var binding: ObstructionsBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        viewModel.obstraction.observe(viewLifecycleOwner, ObstructionsObserver(this))
        param1?.let { first -> param2?.let { second -> viewModel.matchObstraction(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ObstructionsBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
