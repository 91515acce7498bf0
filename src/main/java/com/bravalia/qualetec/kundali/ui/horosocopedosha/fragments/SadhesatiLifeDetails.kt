/*
 * Shows Sadhesati life details. The view model is built lazily for this fragment, and its error
 * stream is watched from onCreate for the fragment's whole lifetime. Once the view exists, a
 * progress indicator is shown, the life-details stream is observed through
 * SadhesatiLifeDetailsObserver and the request is sent. The observer reaches back into the public
 * binding to hide progress and bind the result, so the binding must be inflated before any result
 * arrives.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha.fragments

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalendarApplication
import com.bravalia.qualetec.databinding.SadhesatiLifeDetailsBaseBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaRepository
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaViewModel

class SadhesatiLifeDetails :  BaseKundaliFragment() {

    /**
     * Public so SadhesatiLifeDetailsObserver can hide the loader and set data; assigned in
     * onCreateView, so reading it before then throws.
     */
    lateinit var binding: SadhesatiLifeDetailsBaseBinding

    /**
     * Created on first use, which is the error observation in onCreate; scoped to this fragment's
     * own ViewModelStore, so other fragments get separate instances.
     */
    private val viewModel : HoroscopeDoshaViewModel by lazy {
        val creatorViewModelFactory = CreatorViewModelFactory {
            HoroscopeDoshaViewModel(
                HoroscopeDoshaRepository(KundaliNetworkModule.providesNetworkService()), CalendarApplication.b() as Application
            )
        }
        ViewModelProvider(viewModelStore,creatorViewModelFactory).get(HoroscopeDoshaViewModel::class.java)
    }


    override fun onViewsDestroyed() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = binding.loader
        showProgress(loader)
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and never touches a binding from an old view; it is registered before the request below
        // is sent.
        viewModel.sandeshastiLifeDetails.observe(viewLifecycleOwner, SadhesatiLifeDetailsObserver(this))
        viewModel.getSadehsatLifeStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle rather than the view's, so it is registered once per
        // fragment instance and stays active across view recreation.
        viewModel.mErrorModel.observe(this,object : Observer<Any> {
            override fun onChanged(value: Any) {
                showError(value as ErrorModel)
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
      binding = SadhesatiLifeDetailsBaseBinding.inflate(inflater,container,false)
      return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
