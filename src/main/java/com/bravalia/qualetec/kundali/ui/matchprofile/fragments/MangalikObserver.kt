package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails

class MangalikObserver<T>(private val fragment: MatchMangalikFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        // Any value that is not MatchMangalikDetails throws ClassCastException.
        data as MatchMangalikDetails
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.run {
            matchMangalikDetails = data
            // As in BirthDetailsObserver, param2 is the own profile and param1 the partner.
            profile = fragment.param2
            partnerProfile = fragment.param1

            executePendingBindings()

        }
    }
}
