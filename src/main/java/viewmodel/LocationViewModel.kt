/*
 * Asks the backend, through CityService, for the place at a latitude and longitude, both passed as
 * strings. Success needs both a 2xx status and a non-null body. Otherwise, and on a network error,
 * onFailure runs with no reason attached.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import callback.AutoLocationCallback
import com.bravalia.qualetec.cityselection.CityService
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Looks up the city at a device location (reverse geocoding on the backend).
 */
class LocationViewModel : ViewModel() {

    fun getAutoLocation(lat: String, lng: String, callback: AutoLocationCallback) {
        CityService.create().reverseGeocode(lat, lng).enqueue(object : Callback<AutoLocationResponse> {
            override fun onResponse(call: Call<AutoLocationResponse>, response: Response<AutoLocationResponse>) {
                // Read once, so the null check and the call below see the same body.
                val body = response.body()
                if (response.isSuccessful && body != null) callback.onSuccess(body) else callback.onFailure()
            }

            override fun onFailure(call: Call<AutoLocationResponse>, t: Throwable) {
                callback.onFailure()
            }
        })
    }
}
