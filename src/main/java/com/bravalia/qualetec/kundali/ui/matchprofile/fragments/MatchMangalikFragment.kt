/*
 * Inflates the Mangalik binding in onCreateView. onViewCreated then shows the loader, subscribes a
 * MangalikObserver to the view model's mangalikDetails, and requests the match only when both
 * param1 and param2 are non-null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bravalia.qualetec.databinding.FragmentMatchMangalikBinding

/**
 * Shows the Mangalik match result for param1 and param2, bound through data binding.
 */
class MatchMangalikFragment : BasematchProfileFragment() {
    /**
     * Assigned in onCreateView, which the framework runs before onViewCreated. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMatchMangalikBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(binding.loader)
        // Tied to viewLifecycleOwner, so delivery stops once this view is destroyed.
        viewModel.mangalikDetails.observe(viewLifecycleOwner, MangalikObserver(this))
        param1?.let { first -> param2?.let { second -> viewModel.matchMangalikDetails(first, second) } }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMatchMangalikBinding.inflate(inflater, container, false);
        return binding.root
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewsDestroyed() {
    }
}
