/*
 * A view model that loads five dosha results for the selected profile, keeping each in its own
 * LiveData. Every loader reads the profile and its stored HoroscopeDoshaLocal record through the
 * repository. If the loader's field is already set, it posts that value. Otherwise it calls the
 * matching provide method, writes the response into the record, saves it with updateHoroscopeDosha
 * and posts it. A failed call puts its error into mErrorModel from BaseAndroidViewModel. The
 * loaders share only the stored record, and each one saves the whole record after setting its own
 * field.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.KalaspaDetails
import com.bravalia.qualetec.kundali.data.network.models.response.MangalikRoot
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshastiLifeDetailsBase
import com.bravalia.qualetec.kundali.data.network.models.response.SandeshasticurrentDetails
import kotlinx.coroutines.launch

class HoroscopeDoshaViewModel(
    val repository: HoroscopeDoshaRepository,
    app: Application
) : BaseAndroidViewModel(app) {

    /**
     * Private backing fields for the kalasarpa and mangalik results, exposed through the
     * kalasarpaDetails2 and mangalikRoot2 getters below.
     */
    private val kalasarpaDetails = MutableLiveData<KalaspaDetails>()
    private val mangalikRoot = MutableLiveData<MangalikRoot>()
    /**
     * Unlike the two fields above, these three are public MutableLiveData, so observers read them
     * directly and could also assign them.
     */
    val sandeshastiCurrentDetails = MutableLiveData<SandeshasticurrentDetails>()
    val sandeshastiLifeDetails = MutableLiveData<SandeshastiLifeDetailsBase>()
    val pitraDosha = MutableLiveData<PitraDosha>()

    /**
     * The getter returns the same instance as the private field, so a value posted through either
     * name reaches the same observers.
     */
    val kalasarpaDetails2: MutableLiveData<KalaspaDetails> get() = kalasarpaDetails

    val mangalikRoot2: MutableLiveData<MangalikRoot> get() = mangalikRoot


    // Each loader serves the cached dosha if present, otherwise fetches it and stores it for the profile.
    fun getKalasarpaDosha() {
        // viewModelScope cancels this work when the view model is cleared, and it runs on the main
        // thread, so the direct `.value` assignments below are allowed.
        viewModelScope.launch {
            val profile = repository.getSelectedProfile();
            var dosha = repository.getHoroscopeDosha(profile)
            // A missing record and a record without this field both fall through to the network
            // fetch. Only a non-null field counts as cached.
            if (dosha?.kalasarpaDetails != null) {
                kalasarpaDetails2.value = dosha?.kalasarpaDetails
                return@launch
            }
            // Right carries the parsed response and Left carries the error. Nothing is stored or
            // posted to the result LiveData on Left, so the next call tries the network again.
            when (val result = repository.provideKalaspaDetails(profile)) {
                is Either.Right -> {
                    // The first fetch for a profile with no stored record creates an empty one, so
                    // the other dosha fields stay unset until their own loaders fill them.
                    if(dosha == null){
                        dosha = HoroscopeDoshaLocal()
                    }
                    dosha?.kalasarpaDetails = result.response
                    // The record is saved before the value is posted, so a later call finds it
                    // cached even if nothing is observing yet.
                    repository.updateHoroscopeDosha(profile,dosha)
                    kalasarpaDetails2.value = result.response
                }
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }

    /**
     * Same cache-then-fetch flow, using the mangalikRoot field and provideMangalikaDetails.
     */
    fun getMangalikaDetails() {
        viewModelScope.launch {
            val profile = repository.getSelectedProfile();
            var dosha = repository.getHoroscopeDosha(profile)
            if (dosha?.mangalikRoot != null) {
                mangalikRoot2.value = dosha?.mangalikRoot
                return@launch
            }
            when (val result = repository.provideMangalikaDetails(profile)) {
                is Either.Right -> {
                    if(dosha == null){
                        dosha = HoroscopeDoshaLocal()
                    }
                    dosha?.mangalikRoot = result.response
                    repository.updateHoroscopeDosha(profile, dosha)
                    mangalikRoot2.value = result.response
                }
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }


    /**
     * Same flow for the pitradosha field, posting to the public pitraDosha LiveData.
     */
    fun getPitraDoshaDetails() {
        viewModelScope.launch {
            val profile = repository.getSelectedProfile();
            var dosha = repository.getHoroscopeDosha(profile)
            if (dosha?.pitradosha != null) {
                pitraDosha.value = dosha?.pitradosha
                return@launch
            }
            when (val result = repository.providePitraDosha(profile)) {
                is Either.Right -> {
                    if(dosha == null){
                        dosha = HoroscopeDoshaLocal()
                    }
                    dosha?.pitradosha = result.response
                    repository.updateHoroscopeDosha(profile, dosha)
                    pitraDosha.value = result.response
                }
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }


    /**
     * Same flow for the sade sati life details, cached in sandeshastiLifeDetailsBase.
     */
    fun getSadehsatLifeStatus() {
        viewModelScope.launch {
            val profile = repository.getSelectedProfile();
            var dosha = repository.getHoroscopeDosha(profile)
            if (dosha?.sandeshastiLifeDetailsBase != null) {
                sandeshastiLifeDetails.value = dosha?.sandeshastiLifeDetailsBase
                return@launch
            }
            when (val result = repository.provideSadehesatiLifeStatus(profile)) {
                is Either.Right -> {
                    if(dosha == null){
                        dosha = HoroscopeDoshaLocal()
                    }
                    dosha?.sandeshastiLifeDetailsBase = result.response
                    repository.updateHoroscopeDosha(profile, dosha)
                    sandeshastiLifeDetails.value = result.response
                }
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }

    /**
     * Same flow for the current sade sati status, cached in sandeshasticurrentDetails and fetched
     * with provideSadehesatiCureentStatus.
     */
    fun getSadehsatiCurrentStatus() {
        viewModelScope.launch {
            val profile = repository.getSelectedProfile();
            var dosha = repository.getHoroscopeDosha(profile)
            if (dosha?.sandeshasticurrentDetails != null) {
                sandeshastiCurrentDetails.value = dosha?.sandeshasticurrentDetails
                return@launch
            }
            when (val result = repository.provideSadehesatiCureentStatus(profile)) {
                is Either.Right -> {
                    if(dosha == null){
                        dosha = HoroscopeDoshaLocal()
                    }
                    dosha?.sandeshasticurrentDetails = result.response
                    repository.updateHoroscopeDosha(profile, dosha)
                    sandeshastiCurrentDetails.value = result.response
                }
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }


}
