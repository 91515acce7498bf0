/*
 * Requests compatibility results for a male and a female profile from MatchProfileRepository and
 * publishes each kind of result to its own LiveData for the screen to observe. Each fetch method
 * starts a coroutine in viewModelScope, awaits one repository call that returns an Either, and
 * writes the Right response to the matching LiveData or the Left error to mErrorModel from
 * BaseAndroidViewModel. The calls do not depend on each other, so any subset can run in any order,
 * and results arrive as each call finishes rather than in request order. The profiles can be
 * restored from ids saved in preferences, and two static helpers format profile fields for
 * display.
 */
package com.bravalia.qualetec.kundali.ui.matchprofile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.Profile
import com.bravalia.qualetec.kundali.data.network.models.response.AshtakootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.MatchAstroDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchBirthDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDashKootDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchDetailReport
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMakingDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchMangalikDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MatchObstraction
import com.bravalia.qualetec.kundali.data.network.models.response.MatchPercentage
import com.bravalia.qualetec.kundali.data.network.models.response.MatchSimpleReport
import com.bravalia.qualetec.kundali.data.network.models.response.PapaSamyam
import com.bravalia.qualetec.kundali.data.network.models.response.PartnerDetails
import kotlinx.coroutines.launch

/**
 * Every fetch method writes its failures to the single mErrorModel, so a later error replaces an
 * earlier one and an observer sees only the most recent failure, whichever call it came from.
 */
class MatchProfileViewModel(val repository: MatchProfileRepository, app: Application) : BaseAndroidViewModel(app){


    /**
     * Each LiveData is created by lazy on first access. A field the screen observes before its
     * call succeeds is created empty and holds no value until a Right response is assigned.
     */
    val malePapasyam by lazy { MutableLiveData<PapaSamyam>() }
    val femalePapasyam by lazy { MutableLiveData<PapaSamyam>() }
    val dashKootDetails by lazy { MutableLiveData<MatchDashKootDetails>() }
    val obstraction 	by lazy { MutableLiveData<MatchObstraction>() }
    val matchPercentage 	by lazy { MutableLiveData<MatchPercentage>() }
    val partnerDetails    by lazy { MutableLiveData<PartnerDetails>() }
    val birthDetails    by lazy { MutableLiveData<MatchBirthDetails>() }
    val ashtakootDetails    by lazy { MutableLiveData<AshtakootDetails>() }
    val astroDetails    by lazy { MutableLiveData<MatchAstroDetails>() }
    val mangalikDetails    by lazy { MutableLiveData<MatchMangalikDetails>() }
    val makingDetails    by lazy { MutableLiveData<MatchMakingDetails>() }
    val simpleReport    by lazy { MutableLiveData<MatchSimpleReport>() }
    val detailReport    by lazy { MutableLiveData<MatchDetailReport>() }

    /**
     * These two hold the profiles restored by getPreviousrofiles; no other method in this class
     * writes them.
     */
    val maleProfile 		by lazy { MutableLiveData<Profile>() }
    val femaleProfile 		by lazy { MutableLiveData<Profile>() }


    /**
     * Setting value directly is allowed here because viewModelScope runs on the main dispatcher.
     * If this method is called twice, two coroutines run, and whichever finishes last decides the
     * published value.
     */
    fun matchBirthDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchBirthDetails(male,female)) {
            is Either.Right -> birthDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    fun fetchDashKootDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchDashkootPoint(male,female)) {
            is Either.Right -> dashKootDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }

    fun matchDetailedReport(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchDetailedReport(male,female)) {
            is Either.Right -> detailReport.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    fun matchMakingDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchMakinglikDetails(male,female)) {
            is Either.Right -> makingDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }

    fun matchMangalikDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchMangalikDetails(male,female)) {
            is Either.Right -> mangalikDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }

    fun matchObstraction(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchObstructions(male,female)) {
            is Either.Right -> obstraction.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    fun matchSimpleReport(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchSimpleReport(male,female)) {
            is Either.Right -> simpleReport.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    /**
     * The profiles are nullable here and are passed to the repository unchanged. isMale picks the
     * target LiveData, so a male request and a female request can run together without overwriting
     * each other's result. A failure from either one still goes to the shared mErrorModel.
     */
    fun fetchPapasyam(male: Profile?, female: Profile?,isMale :Boolean) { viewModelScope.launch {
        when (val results = repository.fetchPapaSamyam(male,female,isMale)) {
            is Either.Right ->
                if (isMale)malePapasyam.value = results.response
                else femalePapasyam.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }


    } }
    /**
     * The method has the same name as the matchPercentage property. Kotlin allows this, and inside
     * the body the bare name refers to the LiveData.
     */
    fun matchPercentage(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.maatchPercentage(male,female)) {
            is Either.Right -> matchPercentage.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    fun matchAshtakootDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchAshtaKoot(male,female)) {
            is Either.Right -> ashtakootDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }
    fun matchAstroDetails(male: Profile, female: Profile) { viewModelScope.launch {
        when (val results = repository.matchAstroDetails(male,female)) {
            is Either.Right -> astroDetails.value = results.response
            is Either.Left -> mErrorModel.value = results.error
        }
    } }

    fun maatchPartnerDetails(male: Profile, female: Profile) { viewModelScope.launch {

        when (val results = repository.maatchPartnerDetails(male,female)) {
            is Either.Right ->
                partnerDetails.value = results.response

            is Either.Left -> mErrorModel.value = results.error
        }
    } }

    // Loads the male and female profiles whose ids were last saved in the preferences.
    fun getPreviousrofiles() { viewModelScope.launch {
        // Both ids are read from the same PreferenceUtills instance, which is built from the
        // application context.
        val maleProfileId = PreferenceUtills.getInstance(CalendarApplication.getContext()).maleProfileId
        val fePrf = PreferenceUtills.getInstance(CalendarApplication.getContext()).fealeProfileId
        // -1 marks that no male id was saved. In that case nothing is loaded, even if a female id
        // exists. The female id gets no such check.
        if (maleProfileId==-1)return@launch
        val male = repository.profileDao.getProfile(maleProfileId)
        val female = repository.profileDao.getProfile(fePrf)
        // Only non-null profiles are posted. If no row is found for an id, the LiveData keeps
        // whatever value it already had.
        male?.let{ maleProfile.value = male}
        female?.let{  femaleProfile.value = female}
    } }

    companion object {
        /**
         * The birth date and time as the profile form shows them, e.g. 5/3/1990 9:5.
         */
        @JvmStatic
        fun getBirthDetails(profile: Profile?): String? =
            profile?.let { "${it.day}/${it.month}/${it.year} ${it.hour}:${it.min}" }

        /**
         * Returns null when the profile, its geoname or its formatted_address is null, so callers
         * must handle a missing city.
         */
        @JvmStatic
        fun getCityName(profile: Profile?): String? = profile?.geoname?.formatted_address
    }
}
