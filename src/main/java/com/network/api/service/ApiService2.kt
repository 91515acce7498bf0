/*
 * Declares two GET endpoints resolved against the Retrofit base URL, each returning LiveData of an
 * ApiResponse instead of a Call.
 */
package com.network.api.service

import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicModel
import com.network.api.adapter.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The gods and music service; ApiCallAdapterFactory turns each call into an ApiCall.
 */
interface ApiService2 {

    /**
     * Retrofit leaves out a null query value, so getMusic can filter by any mix of language,
     * category and god.
     */
    @GET("gods")
    fun getGods(@Query("language") language: String): LiveData<ApiResponse<List<GodModel>>>?

    @GET("music")
    fun getMusic(
        @Query("language") language: String?,
        @Query("category") category: String?,
        @Query("god") god: String?
    ): LiveData<ApiResponse<List<MusicModel>>>?
}
