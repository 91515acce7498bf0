/*
 * Inflates the custom match layout without a binding and requests no data. Its onCreate and
 * onDestroyView only call up, so the base class still reads the profiles, builds the view model
 * and runs the onViewsDestroyed hook.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.R

class CustomMatchFragment : BasematchProfileFragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_custom_match, container, false)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {}


}
