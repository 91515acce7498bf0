/*
 * Fetches gem, pooja, rudraksha and sadhesati suggestions for a profile from the API and keeps
 * pooja suggestions in a local store. Each fetch turns the profile into a request parameter pair,
 * passes its first and second elements to the matching API call and hands the response to
 * convertResponse from BaseRepository. The local read and write use suggestionsDao from
 * BaseRepository and both stamp or query the persisted app language, so a saved entry is found
 * only while that same language stays persisted.
 */
package com.bravalia.qualetec.kundali.ui.suggestion

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.local.models.PoojaSuggestionsLocal
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkUtills
import com.bravalia.qualetec.kundali.data.network.models.response.BasicGemDetails
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.PoojaSuggesion
import com.bravalia.qualetec.kundali.data.network.models.response.RudhrakshaSuggestion
import com.bravalia.qualetec.kundali.data.network.models.response.SadhesatiSuggestion

import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Network methods return failures as Either.Left instead of throwing: an unreachable host becomes
 * noNetworkError, any other Exception becomes genericError (provideGemSuggestion rethrows cancellation).
 */
class SuggestionRepository constructor(private val apiService: KundaliApiService) :
    BaseRepository() {

    suspend fun provideGemSuggestion(profile: Profile?):
            Either<ErrorModel, BasicGemDetails> {
        try {
            // A null profile throws NullPointerException here, inside the try, so it ends as
            // genericError rather than escaping.
            val requestParams = KundaliNetworkUtills.getRequestParams(profile!!)
            val response = apiService.fetchGemSuggestion(requestParams.first, requestParams.second)
            // Anything thrown while convertResponse runs, including the it!! assertion on a null
            // body, is caught below and becomes genericError.
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            return Either.Left(genericError())
        }
    }

    suspend fun providePoojaSuggestionLocal(profile: Profile?): PoojaSuggestionsLocal? {
        // Unlike the fetches, a null profile throws here with no catch; a profile without an id
        // returns null without touching the store.
        val id = profile!!.id ?: return null
        val lang: String =
            LocaleHelper.getPersistedData(CalendarApplication.getContext())
        // Lookup is keyed by the id's Int form plus the persisted language, so an entry saved
        // under another language is not returned.
        return suggestionsDao.getPoojaSuggensions(id.toInt(), lang)
    }

    suspend fun providePujaSuggestion(profile: Profile?): Either<ErrorModel, PoojaSuggesion> {
        try {
            val requestParams = KundaliNetworkUtills.getRequestParams(profile!!)
            val response = apiService.fetchPoojaSuggestion(requestParams.first, requestParams.second)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            return Either.Left(genericError())
        }
    }

    suspend fun provideRudhrakshaSuggestion(profile: Profile?):
            Either<ErrorModel, RudhrakshaSuggestion> {
        try {
            val requestParams = KundaliNetworkUtills.getRequestParams(profile!!)
            val response =
                apiService.fetchRudrakshaSuggestion(requestParams.first, requestParams.second)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            return Either.Left(genericError())
        }
    }

    suspend fun providesadhesatiSuggestion(profile: Profile?):
            Either<ErrorModel, SadhesatiSuggestion> {
        try {
            val requestParams = KundaliNetworkUtills.getRequestParams(profile!!)
            val response =
                apiService.fetchsadhesatiSuggestion(requestParams.first, requestParams.second)
            return convertResponse(response) { it!! }
        } catch (e: UnknownHostException) {
            return Either.Left(noNetworkError())
        } catch (e: CancellationException) {
            throw e
        } catch (e: java.lang.Exception) {
            return Either.Left(genericError())
        }
    }
    suspend fun savePoojaSuggestionLocal(profile: Profile?,pujaSuggestionsLocal: PoojaSuggestionsLocal) {
        // Throws NullPointerException, before anything is written, if the profile or its id is
        // null.
        pujaSuggestionsLocal.profileId = profile?.id!!
        val lang: String =
            LocaleHelper.getPersistedData(CalendarApplication.getContext())
        // Storing the current language is what lets providePoojaSuggestionLocal find this row
        // again under the same language.
        pujaSuggestionsLocal.language = lang
        suggestionsDao.insert(pujaSuggestionsLocal)
    }

}
