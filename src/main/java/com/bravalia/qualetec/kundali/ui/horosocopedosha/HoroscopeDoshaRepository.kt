/*
 * Fetches dosha-related astrology data for a profile from KundaliApiService and keeps a
 * per-profile, per-language copy through a DAO inherited from BaseRepository. The five provide
 * methods share one shape: build a parameter pair from the profile, pass the API response to
 * convertResponse, and map failures to an Either.Left error. getHoroscopeDosha and
 * updateHoroscopeDosha both key records by profile id and the persisted locale, so a record saved
 * under one language is read back only while that language is still persisted.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkUtills
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails

import java.net.UnknownHostException

class HoroscopeDoshaRepository(private val apiService: KundaliApiService) : BaseRepository() {

    /**
     * Returns null without touching the DAO when the profile has no id; otherwise it looks the
     * record up by the id converted with toInt and by the current persisted language.
     */
    suspend fun getHoroscopeDosha(profile: Profile): HoroscopeDoshaLocal? {
        return profile.id?.let {
            horoscopeDoshaDao.getHoroscopeDosha(
                it.toInt(),
                LocaleHelper.getPersistedData(
                    CalendarApplication.getContext()
                )
            )
        }
    }

    suspend fun provideKalaspaDetails(profile: Profile): Either<ErrorModel, KalaspaDetails> =
        try {
            // The pair's first and second values are passed, in that order, as the two arguments
            // of the fetch call.
            val params = KundaliNetworkUtills.getRequestParams(profile)
            convertResponse(
                apiService.fetchKalsparadetails(
                    params.first,
                    params.second
                )
            ) {
                // The mapper asserts a non-null body. A null body makes !! throw
                // NullPointerException, which falls to the generic Exception branch when thrown
                // during this call.
                it!!
            }
        } catch (exp: UnknownHostException) {
            // UnknownHostException is caught before the broader Exception clause. If the order
            // were reversed, a missing network would be reported as a generic error.
            Either.Left(noNetworkError())
        } catch (exp: Exception) {
            Either.Left(genericError())
        }


    suspend fun provideMangalikaDetails(profile: Profile): Either<ErrorModel, MangalikRoot> =
        try {
            val params = KundaliNetworkUtills.getRequestParams(profile)
            convertResponse(
                apiService.fetchmMnglikDetails(
                    params.first,
                    params.second
                )
            ) {
                it!!
            }
        } catch (exp: UnknownHostException) {
            Either.Left(noNetworkError())
        } catch (exp: Exception) {
            Either.Left(genericError())
        }

    suspend fun providePitraDosha(profile: Profile): Either<ErrorModel, PitraDosha> =
        try {
            val params = KundaliNetworkUtills.getRequestParams(profile)
            convertResponse(
                apiService.fetchPitraDosha(
                    params.first,
                    params.second
                )
            ) {
                it!!
            }
        } catch (exp: UnknownHostException) {
            Either.Left(noNetworkError())
        } catch (exp: Exception) {
            Either.Left(genericError())
        }

    suspend fun provideSadehesatiCureentStatus(profile: Profile): Either<ErrorModel, SandeshasticurrentDetails> =
        try {
            val params = KundaliNetworkUtills.getRequestParams(profile)
            convertResponse(
                apiService.fetchSadhesatiCurrentDetails(
                    params.first,
                    params.second
                )
            ) {
                it!!
            }
        } catch (exp: UnknownHostException) {
            Either.Left(noNetworkError())
        } catch (exp: Exception) {
            Either.Left(genericError())
        }

    suspend fun provideSadehesatiLifeStatus(profile: Profile): Either<ErrorModel, SandeshastiLifeDetailsBase> =
        try {
            val params = KundaliNetworkUtills.getRequestParams(profile)
            convertResponse(
                apiService.fetchSadhesatiLifeDetails(
                    params.first,
                    params.second
                )
            ) {
                it!!
            }
        } catch (exp: UnknownHostException) {
            Either.Left(noNetworkError())
        } catch (exp: Exception) {
            Either.Left(genericError())
        }

    /**
     * Does nothing when horoscope is null, because a safe-call assignment skips evaluating its
     * right side, so profile.id!! is not reached. With a non-null record, a profile without an id
     * throws NullPointerException before anything is inserted.
     */
    suspend fun updateHoroscopeDosha(profile: Profile, horoscope: HoroscopeDoshaLocal?) {
        horoscope?.profileId = profile.id!!
        // Stamping the current language keeps the saved row matchable by the language-keyed lookup
        // in getHoroscopeDosha.
        horoscope?.language = LocaleHelper.getPersistedData(
            CalendarApplication.getContext()
        )
        horoscope?.let { horoscopeDoshaDao.insert(it) }
    }

}
