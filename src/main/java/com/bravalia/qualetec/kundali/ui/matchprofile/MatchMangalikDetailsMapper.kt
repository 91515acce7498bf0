/*
 * Returns the given MatchMangalikDetails typed as non-null; passing null throws
 * NullPointerException instead of returning null.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails

internal object MatchMangalikDetailsMapper: (MatchMangalikDetails?) -> MatchMangalikDetails {
    override fun invoke(mangalikDetails: MatchMangalikDetails?): MatchMangalikDetails = mangalikDetails!!
}
