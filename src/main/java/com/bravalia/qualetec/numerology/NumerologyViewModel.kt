/*
 * ViewModel that fetches the numerology readings in the app's persisted language. It publishes
 * them through a LiveData and reports the outcome to the caller's callback. The screen observes
 * getNumerologyLiveData and calls loadNumerology. The LiveData keeps the last good result, so a
 * failed reload leaves the old data in place.
 */
package com.bravalia.qualetec.numerology

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.numerology.data.NumerologyData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Loads the readings of the numbers 1 to 9 in the app's language from the backend.
 */
class NumerologyViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Private and mutable. Callers get the read-only LiveData from getNumerologyLiveData.
     */
    private val numerologyLiveData = MutableLiveData<NumerologyData>()

    interface NumerologyApi {
        @GET("numerology")
        fun getNumerology(@Query("lang") language: String): Call<NumerologyData>
    }

    fun getNumerologyLiveData(): LiveData<NumerologyData> = numerologyLiveData

    /**
     * A new Retrofit client is built on every call. The base URL comes from the backend.url system
     * property, else a built-in default, and ends with the slash Retrofit needs.
     */
    fun loadNumerology(callback: NumerologyRequestCallback) {
        val api = Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(NumerologyApi::class.java)
        // Sends the persisted language as the lang query parameter.
        api.getNumerology(LocaleHelper.getPersistedData(getApplication()))
            .enqueue(object : Callback<NumerologyData> {
                override fun onResponse(call: Call<NumerologyData>, response: Response<NumerologyData>) {
                    val body = response.body()
                    // A 2xx reply with an empty body counts as a failure, so observers never
                    // receive null.
                    if (response.isSuccessful && body != null) {
                        // postValue can be called from any thread; observers get the value on the
                        // main thread. The callback runs after the post is queued, so the observer
                        // may not have the data yet.
                        numerologyLiveData.postValue(body)
                        callback.onSuccess()
                    } else {
                        // response.message() is the HTTP reason phrase, which can be empty.
                        callback.onFailure(response.message())
                    }
                }

                override fun onFailure(call: Call<NumerologyData>, t: Throwable) {
                    // Covers network errors and bodies that cannot be parsed; t.message may be
                    // null.
                    callback.onFailure(t.message)
                }
            })
    }
}
