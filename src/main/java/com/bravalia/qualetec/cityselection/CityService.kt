/*
 * Retrofit interface for the backend's city search and reverse geocoding. create() builds a new
 * Retrofit client with a Gson converter on each call. Its base is the backend.url system property,
 * or a built-in default, followed by /api/, so searches go to /api/cities.
 */
package com.bravalia.qualetec.cityselection

import com.bravalia.qualetec.cityselection.data.GeoData
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backend's place lookups: cities by name, and the city at a location.
 */
interface CityService {
    @GET("cities")
    fun searchCities(@Query("search") search: String): Call<List<GeoData>>

    @GET("location/reverse")
    fun reverseGeocode(@Query("lat") lat: String, @Query("lng") lng: String): Call<AutoLocationResponse>

    companion object {
        fun create(): CityService = Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CityService::class.java)
    }
}
