/*
 * Shows Mangalik dosha details. onViewCreated shows progress on the loader view, subscribes a
 * MangalikObserver to mangalikRoot2 and requests the data, and errors from mErrorModel go to
 * showError. The lateinit binding is set in onCreateView, which must run before onViewCreated and
 * before any getBinding call.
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
import com.bravalia.qualetec.databinding.MangalikBaseBinding
import com.bravalia.qualetec.kundali.common.CreatorViewModelFactory
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.ui.BaseKundaliFragment
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaRepository
import com.bravalia.qualetec.kundali.ui.horosocopedosha.HoroscopeDoshaViewModel

class MangalikaFragment : BaseKundaliFragment() {
    private lateinit var binding: MangalikBaseBinding
    /**
     * Built lazily in this fragment's own viewModelStore. ViewModelProvider calls the factory
     * lambda only when no model is stored yet, so configuration changes keep the same instance.
     */
    private val mViewModel: HoroscopeDoshaViewModel by lazy {
        ViewModelProvider(viewModelStore, CreatorViewModelFactory {
            HoroscopeDoshaViewModel(
                HoroscopeDoshaRepository(apiService = KundaliNetworkModule.providesNetworkService()),
                CalendarApplication.getAppContext() as Application
            )
        }).get(HoroscopeDoshaViewModel::class.java)
    }

    override fun onViewsDestroyed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        // Scoped to viewLifecycleOwner, so the subscription ends with the view, and each new view
        // registers its own observer before fetching again.
        mViewModel.mangalikRoot2.observe(viewLifecycleOwner,MangalikObserver(this))
        mViewModel.getMangalikaDetails()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment lifecycle, so it survives view recreation. A
        // posted value that is not an ErrorModel makes the cast throw.
        mViewModel.mErrorModel.observe(this,object : Observer<Any> {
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
        binding = MangalikBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    companion object {
        @JvmStatic
        fun getBinding(obj: MangalikaFragment) = obj.binding
    }

}
