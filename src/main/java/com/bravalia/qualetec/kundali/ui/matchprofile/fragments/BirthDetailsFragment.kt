/*
 * Shows the birth details of two matched profiles. onCreateView inflates the binding.
 * onViewCreated then shows a loader over the container, subscribes BirthDetailsObserver to the
 * view model's birth details and asks for the match of the two profiles.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.FragmentBirthDetailsBinding

class BirthDetailsFragment : BasematchProfileFragment() {

    lateinit var binding: FragmentBirthDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same keys the base onCreate has just read, so param1 and param2 get the same
        // values again.
        arguments?.let {
            param1 = it.getParcelable("param1")
            param2 = it.getParcelable("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.container)
        viewModel.birthDetails.observe(viewLifecycleOwner,
                BirthDetailsObserver(this))

        viewModel.run {
            // The return leaves onViewCreated with no request made, so the loader stays up unless
            // the LiveData already holds a value.
            if (param2 == null || param1 == null) {
                return
            }
            matchBirthDetails(param1!!, param2!!)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBirthDetailsBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}


}
