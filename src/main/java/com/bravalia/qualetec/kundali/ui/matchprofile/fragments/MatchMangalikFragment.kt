package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bravalia.qualetec.databinding.FragmentMatchMangalikBinding
import com.bravalia.qualetec.kundali.data.network.models.response.Mangalik

/**
 * Shows the Mangalik match result for firstProfile and secondProfile, bound through data binding.
 */
class MatchMangalikFragment : BasematchProfileFragment() {
    private lateinit var binding: FragmentMatchMangalikBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader stays visible until MangalikObserver receives its first value and hides it.
        showLoader(binding.loader)
        viewModel.mangalikDetails().observe(this, MangalikObserver(this))
        // A load is requested only when both profiles are non-null. If either is null, nothing is
        // loaded here.
        firstProfile?.let { first -> secondProfile?.let { second -> viewModel.loadMangalik(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must be assigned here, because onViewCreated reads binding straight away.
        binding = FragmentMatchMangalikBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }

    /**
     * A null value still hides the loader and clears the bound Mangalik.
     */
    private class MangalikObserver : Observer<Any?> {
        private lateinit var fragment: MatchMangalikFragment

        constructor(fragment: MatchMangalikFragment) {
            this.fragment = fragment
        }

        override fun onChanged(t: Any?) {

            fragment.hideLoader(fragment.binding.loader)
            // A non-null value of any other type throws ClassCastException.
            fragment.binding.mangalik = t as Mangalik?
            fragment.binding.executePendingBindings()
        }
    }
}
