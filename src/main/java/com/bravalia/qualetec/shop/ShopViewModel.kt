/*
 * Loads the shop banners for the app's language and publishes them through LiveData. The screen
 * observes getShopBanners and calls fetchShopBanners to start a load. Each load replaces the
 * previous value, and null means no banners.
 */
package com.bravalia.qualetec.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.shop.banner.data.ShopBannerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The shop screen's banners. A failed call publishes null, which hides the banner area.
 */
class ShopViewModel : ViewModel() {

    /**
     * Retrofit interface. GET <base>/api/shop-banners?lang=<code> returns a JSON array of banners.
     */
    interface ShopApi {
        @GET("shop-banners")
        fun getShopBanners(@Query("lang") lang: String): Call<List<ShopBannerResponse>>
    }

    private val shopBanners = MutableLiveData<List<ShopBannerResponse>?>()

    /**
     * Exposes the data only as read-only LiveData, so observers cannot post values.
     */
    fun getShopBanners(): LiveData<List<ShopBannerResponse>?> = shopBanners

    fun fetchShopBanners() {
        // A new Retrofit client is built on every call. The base URL comes from the "backend.url"
        // system property, or from the default when it is unset, with "/api/" appended.
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ShopApi::class.java)
            .getShopBanners(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()).lowercase())
            .enqueue(object : Callback<List<ShopBannerResponse>> {
                // An error status publishes null. A successful response publishes its body, which
                // may itself be null.
                override fun onResponse(call: Call<List<ShopBannerResponse>>, response: Response<List<ShopBannerResponse>>) {
                    // postValue: the callback may arrive off the main thread.
                    shopBanners.postValue(if (response.isSuccessful) response.body() else null)
                }

                override fun onFailure(call: Call<List<ShopBannerResponse>>, t: Throwable) {
                    shopBanners.postValue(null)
                }
            })
    }
}
