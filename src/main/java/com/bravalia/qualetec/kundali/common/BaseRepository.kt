/*
 * Base for data repositories: building one opens the app's local database and keeps its
 * profile-related DAOs plus the saved language. Subclasses share profile maintenance that cascades
 * over every table keyed by profile id. They also share one routine that turns a Retrofit response
 * into an Either holding either a UI model or an ErrorModel. The ErrorModel is built from the HTTP
 * status or from fixed messages.
 */
package com.bravalia.qualetec.kundali.common

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.kundali.data.local.KundaliDataBase
import com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao
import com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao
import com.bravalia.qualetec.kundali.data.local.dao.MatchMakingDao
import com.bravalia.qualetec.kundali.data.local.dao.ProfileDao
import com.bravalia.qualetec.kundali.data.local.dao.SuggestionsDao
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkConstants
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import retrofit2.Response

abstract class BaseRepository {
    protected val database: KundaliDataBase
    lateinit var profileDao: ProfileDao
    lateinit var aboutProfileDao: AboutProfileDao
    lateinit var horoscopeDoshaDao: HoroscopeDoshaDao
    lateinit var suggestionsDao: SuggestionsDao
    lateinit var matchMakingDao: MatchMakingDao
    lateinit var language : String
    /**
     * Runs each time a subclass is built and needs the application context to be ready, because
     * every DAO and the language come from it.
     */
    init {
      val context = CalendarApplication.getContext()
      database = KundaliDataBase.getInstance(context)
      profileDao = database.profileDao()
      aboutProfileDao = database.aboutProfileDao()
      horoscopeDoshaDao = database.horoscopeDoshaDao()
      suggestionsDao = database.suggestionsDao()
      matchMakingDao = database.getMatchMakingDao()
      language = LocaleHelper.getPersistedData( CalendarApplication.getContext())
  }

    /**
     * The profile row is removed first, then its about, dosha, pooja suggestion and match-making
     * rows by id as an Int. When id is null, only the profile row is deleted.
     */
    suspend fun deleteProfile(profile: Profile){
        profileDao.delete(profile)
        profile.id?.let{
            aboutProfileDao.deleteABoutProfile(it.toInt())
            horoscopeDoshaDao.deleteHoroscopeDosha(it.toInt())
            suggestionsDao.deletePoojaSuggensions(it.toInt())
            matchMakingDao.deleteMatchMaking(it.toInt())
        }
    }

    /**
     * After the update, the same four kinds of id-keyed rows are deleted as in deleteProfile.
     */
    suspend fun updateProfile(profile: Profile){
        profileDao.update(profile)
        profile.id?.let{
            aboutProfileDao.deleteABoutProfile(it.toInt())
            horoscopeDoshaDao.deleteHoroscopeDosha(it.toInt())
            suggestionsDao.deletePoojaSuggensions(it.toInt())
            matchMakingDao.deleteMatchMaking(it.toInt())
        }
    }

    /**
     * Writes isSelected = 1 for this profile before calling unSelectProfile with its id.
     */
    suspend fun updateSelectedProfile(profile: Profile){
        with(profile){
            isSelected = 1
            profileDao.update(this)
            profile.id?.let {
                profileDao.unSelectProfile(it.toInt())
            }
        }
    }

    protected fun genericError() = ErrorModel("400", "Something went wrong!")

    protected fun noNetworkError() = ErrorModel(KundaliNetworkConstants.NO_NETWORK, "No network!")

    /**
     * A successful response with a body yields Right(convert(body)). Otherwise a 401 becomes
     * "Session expired!", a 410 keeps the server message, and any other status, e.g. 500, becomes
     * the generic ("400", "Something went wrong!").
     */
    fun <ApiModel, UiModel> convertResponse(response: Response<ApiModel>, convert: (ApiModel) -> UiModel): Either<ErrorModel, UiModel> {
        try {
            if (response.takeIf { it.isSuccessful }?.body() != null) {
                return response.body()?.run { Either.Right(convert(this)) } ?: run {
                    // Fallback that uses the HTTP code and message when no body can be mapped.
                    val error = if (response.code() != null && response.message() != null) {
                        ErrorModel(response.code().toString(), response.message())
                    } else {
                        genericError()
                    }
                    Either.Left(error)
                }
            } else {
                return when (response.code()) {
                    401 -> Either.Left(ErrorModel(response.code().toString(), "Session expired!"))
                    410 -> Either.Left(ErrorModel(response.code().toString(), response.message()))
                    else -> Either.Left(genericError())
                }
            }
        } catch (e: Exception) {
            // Anything thrown, including from convert, is returned as the generic error instead of
            // propagating.
            return Either.Left(genericError())
        } catch (e: Throwable) {
            return Either.Left(genericError())
        }
    }

    /**
     * Passes straight through to the DAO.
     */
    suspend fun getAllProfiles() = profileDao.getAllProfiles()

    suspend fun getSelectedProfile() = profileDao.getSelectedProfile()


}
