/*
 * Shows the numeric table screen: the binding is inflated in onCreateView, the loader is shown,
 * and the view model's numeric table LiveData is observed before getNumericTable starts the
 * request. With viewLifecycleOwner as owner, delivery to NumericTableObserver stops once this view
 * is destroyed, so it only writes to a live binding.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.NumericTableBinding

class NumericTableFragment : BaseAboutProfileFragment() {
    internal lateinit var binding: NumericTableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NumericTableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        viewModel.mNumericDataModel.observe(viewLifecycleOwner, NumericTableObserver(this))
        viewModel.getNumericTable()
    }

    override fun onViewsDestroyed() {
        // no - op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
