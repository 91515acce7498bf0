/*
 * Sends a billing record to the backend and reports success or failure through the given callback.
 * Each call builds a fresh Retrofit client. Its base URL is the backend.url system property, or a
 * fixed default, with "/api/" added, so the post goes to that base plus "billing".
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.kundali_pdf_download.BillingRequestCallback
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Records a kundali PDF purchase on the backend.
 */
class KundaliPdfViewModel : ViewModel() {

    interface BillingApi {
        @POST("billing")
        fun postBillingData(@Body body: BillingRequestBody): Call<ResponseBody>
    }

    fun postBillingData(callback: BillingRequestCallback, body: BillingRequestBody) {
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BillingApi::class.java)
            .postBillingData(body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Any non-2xx status counts as failure and passes the HTTP reason phrase,
                    // which can be empty.
                    if (response.isSuccessful) callback.onSuccess() else callback.onFailure(response.message())
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Network errors land here; the message passed on can be null.
                    callback.onFailure(t.message)
                }
            })
    }
}
