/*
 * Gives every suggestion screen a SuggestionViewModel, built lazily from a network service and a
 * repository, and sends that model's errors to showError. Subclasses inflate their own binding,
 * observe one of the model's LiveData and trigger its fetch. This base also forwards onDestroyView
 * to the onViewsDestroyed hook.
 */
package com.bravalia.qualetec.kundali.ui.suggestion.fragments

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.suggestion.SuggestionRepository
import com.bravalia.qualetec.kundali.ui.suggestion.SuggestionViewModel

abstract class BaseSuggestionFragment : BaseKundaliFragment() {
    /**
     * Built on first access, which onCreate triggers. It is held in this fragment's own
     * viewModelStore, so each fragment instance gets its own SuggestionViewModel, and that model
     * survives configuration changes.
     */
    protected val viewModel by lazy {
        val factory: CreatorViewModelFactory<SuggestionViewModel> =
            CreatorViewModelFactory {
                val service: KundaliApiService =
                    KundaliNetworkModule.providesNetworkService()
                val repository = SuggestionRepository(service)
                // Application instance
                val application = CalendarApplication.b() as Application

                // Pass both SuggestionRepository and Application to SuggestionViewModel constructor
                SuggestionViewModel(repository, application)
            }
        ViewModelProvider(viewModelStore, factory).get(SuggestionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself rather than viewLifecycleOwner, because onCreate runs
        // before any view exists.
        viewModel.mErrorModel.observe(this, {
            showError(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewsDestroyed()
    }

    override fun onViewsDestroyed() {

    }
}
