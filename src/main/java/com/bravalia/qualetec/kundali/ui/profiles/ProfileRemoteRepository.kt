/*
 * Wraps three remote lookups (a place search by text, a second place search capped at 100 results,
 * and a time-zone lookup for a candidate's coordinates) so that each returns an Either instead of
 * throwing. Each call goes through apiService and hands the raw response to the inherited
 * convertResponse with a non-null unwrap. Failures become a Left: an unresolved host gives the
 * no-network error, and anything else gives the generic error. Callers branch on Left or Right and
 * get no exception from these methods.
 */
package com.bravalia.qualetec.kundali.ui.profiles

import android.util.Log
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.kundali.common.BaseRepository
import com.bravalia.qualetec.kundali.data.network.KundaliApiService
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.data.network.models.response.Either
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel
import com.bravalia.qualetec.kundali.data.network.models.response.KundaliTimeZone
import com.bravalia.qualetec.kundali.data.network.models.response.LocationData
import java.net.UnknownHostException

class ProfileRemoteRepository constructor(private val apiService: KundaliApiService) :
    BaseRepository() {
    suspend fun fetchGooglePlace(query: String): Either<ErrorModel, LocationData> {
        return try {
            val data = apiService.fetchPlace(query)
            convertResponse(data) { it!! }
        } catch (exception: UnknownHostException) {
            val error = noNetworkError()
            Either.Left(
                error
            )
        } catch (e: Exception) {
            val ee = e.localizedMessage
            Log.d("error", ee.toString())
            val report = genericError()
            Either.Left(
                report
            )
        }
    }

    // Up to 100 places matching the query.
    suspend fun fetchPlace(query: String): Either<ErrorModel, LocationData> {
        return try {
            val data = apiService.fetchLocation(query, 100)
            convertResponse(data) { it!! }
        } catch (exception: UnknownHostException) {
            val error = noNetworkError()
            Either.Left(
                error
            )
        } catch (e: Exception) {
            val report = genericError()
            Either.Left(
                report
            )
        }
    }

    suspend fun fetchTimeZone(candidate: Candidate): Either<ErrorModel, KundaliTimeZone> {
        return try {
            // A null latitude or longitude turns into the text "null" here, and that text is what
            // the request sends.
            val lat = candidate?.geometry?.location?.lat.toString()
            val lng = candidate?.geometry?.location?.lng.toString()
            val currentDate: String = Utils.getCurrentDateFormat()
            val timeZoneResponse = apiService.fetchTimeZone(lat.toString(),
                lng.toString(),
                currentDate.toString())
            convertResponse(timeZoneResponse) { it!! }
        } catch (exception: UnknownHostException) {
            val noNetworkError = noNetworkError()
            Either.Left(noNetworkError)
        } catch (e: Exception) {
            val error = e.localizedMessage
            Log.d("error", error.toString())
            val report = genericError()
            Either.Left(report)
        }
    }
}
