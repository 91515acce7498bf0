/*
 * Shows dash koot details for two matched profiles. onCreateView inflates the binding from
 * fragment_match_dash_koot with DataBindingUtil. onViewCreated then shows the loader, subscribes
 * DashKootObserver to the view model's dash koot LiveData and asks the view model to fetch the
 * details for the pair.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.R
import com.bravalia.qualetec.databinding.AbstractMatchDashKootBinding

class MatchDashKootFragment : BasematchProfileFragment() {

    lateinit var binding: AbstractMatchDashKootBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        viewModel.dashKootDetails.observe(viewLifecycleOwner,
                DashKootObserver(this))
        viewModel.run {
            // Copying into local vals lets the null check below smart-cast both to non-null, which
            // a mutable property would not allow. If either one is null, onViewCreated returns and
            // no fetch is made.
            val param1 = param1
            val param2 = param2
            if (param2 == null || param1 == null) {
                return
            }
            fetchDashKootDetails(param1, param2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_match_dash_koot, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}


}
