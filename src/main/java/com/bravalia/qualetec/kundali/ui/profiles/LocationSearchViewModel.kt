/*
 * Backs a place search screen with two paths to the repository. fetchLocation hands the place
 * lookup result straight back to its suspending caller, while provideTimeZone runs in its own
 * coroutine and reports through LiveData. Both lookups return Either, where Right carries the
 * response and Left an ErrorModel.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.KundaliTimeZone
import com.bravalia.qualetec.kundali.data.network.models.response.LocationData
import kotlinx.coroutines.launch

class LocationSearchViewModel(val repository: ProfileRemoteRepository, application: Application) :
    BaseAndroidViewModel(application) {


    /**
     * timeZone gets the time zone that provideTimeZone finds; location is published by callers.
     */
    val location = MutableLiveData<LocationData>()
    val timeZone = MutableLiveData<KundaliTimeZone>()


    /**
     * Suspends until the repository answers; the caller must branch on Right or Left itself, since
     * nothing is written to location here.
     */
    suspend fun fetchLocation(query: String): Either<ErrorModel, LocationData> {
        return repository.fetchGooglePlace(query)
    }

    /**
     * Looks up the place's time zone: timeZone gets it, or mErrorModel gets the failure.
     */
    fun provideTimeZone(candidate: Candidate) {
        // The lookup is tied to viewModelScope, so it is cancelled once the view model is cleared
        // and then publishes nothing.
        viewModelScope.launch {
            when (val result = repository.fetchTimeZone(candidate)) {
                is Either.Right -> timeZone.value = result.response
                is Either.Left -> mErrorModel.value = result.error
            }
        }
    }
}
