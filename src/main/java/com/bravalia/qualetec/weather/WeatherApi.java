/*
 * Retrofit description of the forecast request. It is a GET of forecast.json under the base URL,
 * with key, location query, day count and the aqi and alerts flags sent as query parameters, and
 * Gson parses the reply into a WatherForecastBeen.
 */
package com.bravalia.qualetec.weather;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherApi {
    @GET("forecast.json")
    Call<WatherForecastBeen> fetchForecast(@Query("key") String apikEY, @Query("q") String query, @Query("days") int noOfDays, @Query("aqi") String aqi, @Query("alerts") String alerts);
}
