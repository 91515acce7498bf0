/*
 * Fills the mangalik screen. It casts the value to MatchMangalikDetails, hides the loader, binds
 * the details with param2 as the female profile and param1 as the male profile, and applies the
 * binding immediately.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile.fragments

import androidx.lifecycle.Observer
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails

class MangalikObserver<T>(private val fragment: MatchMangalikFragment) :
    Observer<T> {
    override fun onChanged(data: T) {
        data as MatchMangalikDetails
        fragment.hideProgress(fragment.binding.loader)
        fragment.binding.run {
            setDetails(data)
            setFemaleProfile(fragment.param2)
            setMaleProfile(fragment.param1)

            executePendingBindings()

        }
    }
}
