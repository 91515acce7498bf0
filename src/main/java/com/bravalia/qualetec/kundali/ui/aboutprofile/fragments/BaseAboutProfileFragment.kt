/*
 * Shared base for the about-profile screens: it lazily builds one AboutProfileViewModel per
 * fragment and routes that view model's errors to showError.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile.fragments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.aboutprofile.AboutProfileRepository
import com.bravalia.qualetec.kundali.ui.aboutprofile.AboutProfileViewModel

abstract class BaseAboutProfileFragment : BaseKundaliFragment() {

    /**
     * Created on first access and kept in this fragment's own viewModelStore, so each fragment has
     * a separate instance that outlives configuration changes. The factory lambda that wires
     * network service, repository and application context runs only when the store holds none.
     */
    protected val viewModel: AboutProfileViewModel by lazy {
        val creatorViewModelFactory = CreatorViewModelFactory {
            val service = KundaliNetworkModule.providesNetworkService()
            val aboutProfileRepository = AboutProfileRepository(service)
            val application = CalendarApplication.getAppContext() as Application
            AboutProfileViewModel(aboutProfileRepository, application)
        }
        ViewModelProvider(
            viewModelStore,
            creatorViewModelFactory
        ).get(AboutProfileViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The owner here is the fragment, not its view, so errors reach showError for the whole
        // fragment lifetime.
        viewModel.mErrorModel.observe(this) { t ->
            showError(t)
        }
    }


    override fun onViewsDestroyed() {
        // no - op
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The hook runs after the view is torn down.
        onViewsDestroyed()
    }
}
