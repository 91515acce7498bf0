/*
 * Talks to the shop backend through Retrofit with a Gson converter. fetchAffiliates asks for the
 * item list in the saved app language and hands the result, or a failure message, to the callback.
 * trackClick posts a click for one item id and ignores the outcome. Both calls are queued on
 * Retrofit's own threads, and the API client is built once, on the first call to either method.
 */
package affiliate

import androidx.lifecycle.ViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Loads the featured shop items and records clicks on Amazon items opened in the web view.
 */
class AffiliateViewModel : ViewModel() {

    /**
     * The paths are relative to the base URL, which ends in "/api/".
     */
    interface AffiliateApi {
        @GET("affiliates")
        fun getAffiliates(@Query("lang") lang: String): Call<ArrayList<AffiliateUIModel>>

        @POST("affiliates/{id}/click")
        fun registerClick(@Path("id") id: String): Call<ResponseBody>
    }

    private val api: AffiliateApi by lazy {
        // The host is read from the "backend.url" system property, with a built-in default, and
        // "/api/" is added to it.
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AffiliateApi::class.java)
    }

    /** The items in the language the server is asked for elsewhere ("en", "hi", ...). */
    fun fetchAffiliates(callback: AffiliateLoadCallback) {
        // The saved locale code is lowercased before it is sent, so "HI" goes out as "hi".
        api.getAffiliates(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()).lowercase()).enqueue(object : Callback<ArrayList<AffiliateUIModel>> {
            override fun onResponse(call: Call<ArrayList<AffiliateUIModel>>, response: Response<ArrayList<AffiliateUIModel>>) {
                // A success with an empty body passes null to onLoaded. A non-2xx answer passes
                // the HTTP status message to onError.
                if (response.isSuccessful) callback.onLoaded(response.body()) else callback.onError(response.message())
            }

            override fun onFailure(call: Call<ArrayList<AffiliateUIModel>>, t: Throwable) {
                // A network or parse failure gives the exception's message, which may be null.
                callback.onError(t.message)
            }
        })
    }

    /** Fire and forget: a failed count is not retried. */
    fun trackClick(id: String) {
        api.registerClick(id).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }
}
