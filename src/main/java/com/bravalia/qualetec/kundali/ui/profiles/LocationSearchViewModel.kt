package com.bravalia.qualetec.kundali.ui.profiles

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.kundali.common.BaseAndroidViewModel
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.KundaliTimeZone
import com.bravalia.qualetec.kundali.data.network.models.response.LocationData

class LocationSearchViewModel(val repository: ProfileRemoteRepository, application: Application) :
    BaseAndroidViewModel(application) {


    /**
     * Neither holder is written in this class; callers must publish to them.
     */
    val location = MutableLiveData<LocationData>()
    val timeZone = MutableLiveData<KundaliTimeZone>()


    /**
     * Returns the repository's result unchanged, with failures as ErrorModel on the left side.
     */
    suspend fun fetchLocation(query: String): Either<ErrorModel, LocationData> {
        return repository.fetchGooglePlace(query)
    }
}
