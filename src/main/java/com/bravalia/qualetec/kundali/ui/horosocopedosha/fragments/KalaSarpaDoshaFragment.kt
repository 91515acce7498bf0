/*
 * Shows the Kala Sarpa dosha result. onCreateView inflates the binding, and onViewCreated
 * subscribes a KalaSarpaDoshaObserver to kalasarpaDetails2, shows progress over llRoot and starts
 * the fetch. Errors posted to mErrorModel go to showError. The binding is lateinit, so neither
 * onViewCreated nor getBinding may run before onCreateView.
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
import com.bravalia.qualetec.databinding.KalaSarpaDoshaBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaRepository
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaViewModel

class KalaSarpaDoshaFragment : BaseKundaliFragment() {
    private lateinit var binding: KalaSarpaDoshaBinding
    /**
     * Built lazily in this fragment's own viewModelStore, so each fragment instance has its own
     * model and keeps it across configuration changes. The factory lambda runs only when the store
     * does not yet hold one.
     */
    private val mViewModel: HoroscopeDoshaViewModel by lazy {
        ViewModelProvider(viewModelStore, CreatorViewModelFactory {
            HoroscopeDoshaViewModel(
                HoroscopeDoshaRepository(apiService = KundaliNetworkModule.providesNetworkService()),
                CalendarApplication.getAppContext() as Application
            )
        }).get(HoroscopeDoshaViewModel::class.java)

    }
    private val viewModel: HoroscopeDoshaViewModel get() = mViewModel
    override fun onViewsDestroyed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view subscribes afresh.
        viewModel.kalasarpaDetails2.observe(viewLifecycleOwner,KalaSarpaDoshaObserver(this))
        showProgress(binding.llRoot)
        // Runs on every view creation, so coming back from the back stack fetches again.
        viewModel.getKalasarpaDosha()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment's own lifecycle, so it is registered once per instance and
        // outlives view recreation. The cast assumes only ErrorModel values are posted.
        viewModel.mErrorModel.observe(this,object : Observer<Any> {
            override fun onChanged(value: Any) {
                showError(value as ErrorModel)
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads binding.llRoot. Reading the lateinit binding
        // any earlier throws.
        binding = KalaSarpaDoshaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    companion object {
        @JvmStatic
        fun getBinding(obj: KalaSarpaDoshaFragment) = obj.binding
    }

}
