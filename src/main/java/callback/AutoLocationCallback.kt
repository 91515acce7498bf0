package callback

import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse

/**
 * Told the city found at a location, or that none could be found.
 */
interface AutoLocationCallback {
    fun onSuccess(coordinate: AutoLocationResponse)

    fun onFailure()
}
