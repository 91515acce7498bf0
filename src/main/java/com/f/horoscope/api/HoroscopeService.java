/*
 * Retrofit GET definitions for the horoscope endpoint. All three methods hit horoscope/ and differ
 * only in their query parameters, which appear in the URL in parameter order.
 */
package com.f.horoscope.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HoroscopeService {

    @GET(value = "horoscope/")
    Call<JsonObject> getDaily(@Query("day") String day, @Query("language") String language);

    @GET("horoscope/")
    Call<JsonObject> getMonthly(@Query("language") String language, @Query("month") String month);

    @GET("horoscope/")
    Call<JsonObject> getYearly(@Query("language") String language, @Query("year") String Year);
}
