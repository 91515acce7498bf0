/*
 * Fetches the kundali PDF list for the signed-in user, whose id comes from Utils.getUserBeen, and
 * reports through the callback. Each call builds its own Retrofit client on the backend.url system
 * property (or a default) plus "/api/". It then queries "kundali-pdf" with that id.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.kundali_pdf_download.PdfResponseCallback
import com.bravalia.qualetec.kundali_pdf_download.data.GetPDFReponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Lists the kundali PDFs that the server made for the signed-in user.
 */
class PdfListViewModel : ViewModel() {

    interface PdfApi {
        @GET("kundali-pdf")
        fun getPdfList(@Query("userId") userId: String?): Call<GetPDFReponseBody>
    }

    fun fetchPdfList(callback: PdfResponseCallback) {
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PdfApi::class.java)
            .getPdfList(Utils.getUserBeen().userId)
            .enqueue(object : Callback<GetPDFReponseBody> {
                override fun onResponse(call: Call<GetPDFReponseBody>, response: Response<GetPDFReponseBody>) {
                    // A 2xx reply with no body still reaches onSuccess, with null.
                    if (response.isSuccessful) callback.onSuccess(response.body()) else callback.onFailure(response.message())
                }

                override fun onFailure(call: Call<GetPDFReponseBody>, t: Throwable) {
                    callback.onFailure(t.message)
                }
            })
    }
}
