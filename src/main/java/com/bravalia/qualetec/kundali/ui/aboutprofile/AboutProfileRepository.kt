/*
 * Fetches ascendant and numerology data for a profile from the kundali API, and reads or writes a
 * cached AboutProfileLocal. Both network calls follow one path. KundaliNetworkUtills builds query
 * and field maps from the profile, the service call runs, and convertResponse wraps the result in
 * an Either. UnknownHostException becomes Left(noNetworkError()), while any other exception
 * becomes Left(genericError()). Local entries are keyed by profile id together with the persisted
 * app language.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.local.models.AboutProfileLocal
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkUtills
import com.bravalia.qualetec.kundali.data.network.models.response.AscDataModel
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.NumeroTable
import java.net.UnknownHostException

class AboutProfileRepository constructor(private val apiService : KundaliApiService)
    : BaseRepository() {

    suspend fun provideAscDataModelSuggestion(profile: Profile): Either<ErrorModel, AscDataModel> {
        return try {
            val (queryMap, fieldMap) = KundaliNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchGeneralAscendant(queryMap, fieldMap)
            // The lambda asserts the result is non-null. A NullPointerException escaping from it
            // falls into the generic Exception clause below.
            convertResponse(response) { result ->
                result!!
            }
        } catch (noNet: UnknownHostException) {
            // DNS failure is caught before the broader Exception clause, so an offline device gets
            // the no-network error rather than the generic one.
            Either.Left(noNetworkError())
        } catch (exception: Exception) {
            Either.Left(genericError())
        }
    }

    suspend fun provideNumeroTable(profile: Profile): Either<ErrorModel, NumeroTable> {
        return try {
            val (queryMap, fieldMap) = KundaliNetworkUtills.getRequestParams(profile)
            val response = apiService.fetchNumeroTable(queryMap, fieldMap)
            // Same flow as the ascendant call, differing only in the endpoint and the response
            // type.
            convertResponse(response) { result ->
                result!!
            }
        } catch (noNet: UnknownHostException) {
            Either.Left(noNetworkError())
        } catch (exception: Exception) {
            Either.Left(genericError())
        }
    }

    suspend fun provideAboutProfileLocal(profile: Profile): AboutProfileLocal? {
        // A profile without an id yields null without querying the DAO. The lookup uses the
        // current persisted language, so after a language switch an entry saved under the old
        // language is not found.
        return profile.id?.let {
            val language = LocaleHelper.getPersistedData(CalendarApplication.b())
            aboutProfileDao.getAboutProfile(it, language)
        }
    }

    suspend fun saveAboutProfile(profile: Profile, aboutProfileLocal: AboutProfileLocal) {
        // Throws if the profile has no id. Stamping the current language here is what lets
        // provideAboutProfileLocal find this row under the same language later.
        aboutProfileLocal.profileId = profile.id!!
        aboutProfileLocal.language = LocaleHelper.getPersistedData(CalendarApplication.b())
        aboutProfileDao.insert(aboutProfileLocal)
    }
}
