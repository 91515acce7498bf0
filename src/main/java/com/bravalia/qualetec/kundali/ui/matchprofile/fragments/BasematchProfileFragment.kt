/*
 * Base for the match profile screens. In onCreate it reads the two profiles from the arguments,
 * builds the view model and routes its errors to showError. Its onDestroyView runs the
 * onViewsDestroyed hook. Subclasses use param1, param2 and viewModel from onViewCreated, after
 * this onCreate has run, and the companion builds the arguments bundle with the same keys.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.R
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.matchprofile.MatchProfileRepository
import com.bravalia.qualetec.kundali.ui.matchprofile.MatchProfileViewModel

/**
 * Base fragment for the match profile screens. Holds the two profiles passed
 * in the arguments and the shared [MatchProfileViewModel].
 */
abstract class BasematchProfileFragment : BaseKundaliFragment() {

    /**
     * Built on first access. The factory passes the network service into a repository and that
     * repository into the view model with the Application context. ViewModelProvider over this
     * fragment's own viewModelStore runs the factory only when the store has no instance, so the
     * same view model comes back after a configuration change.
     */
    private val viewModelHolder by lazy {
        val creator = CreatorViewModelFactory {
            KundaliNetworkModule.providesNetworkService().run {
                MatchProfileRepository(this).run {
                    // The cast throws ClassCastException if the app context is not an Application.
                    val application = CalendarApplication.getAppContext() as Application
                    MatchProfileViewModel(this, application)
                }
            }
        }
        val viewModel = ViewModelProvider(viewModelStore, creator)[MatchProfileViewModel::class.java]


        viewModel
    }
    val viewModel: MatchProfileViewModel
        get() = viewModelHolder


    var param1: Profile? = null
    var param2: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getParcelable("param1")
            param2 = it.getParcelable("param2")
        }
        // Reading viewModel here is what first creates it. The owner is the fragment rather than
        // its view, so this one error subscription lasts for the fragment's whole life.
        viewModel.mErrorModel.observe(this, this::showError)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewsDestroyed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_basematch_profile, container, false)
    }
    override fun onViewsDestroyed() {}

    companion object {
        /**
         * Builds the arguments bundle for a match profile fragment.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return Bundle holding both profiles.
         */
        @JvmStatic
        fun newInstance(param1: Profile, param2: Profile) =
                Bundle().apply {
                    // These keys must match the ones onCreate reads.
                    putParcelable("param1", param1)
                    putParcelable("param2", param2)
                }

    }
}
