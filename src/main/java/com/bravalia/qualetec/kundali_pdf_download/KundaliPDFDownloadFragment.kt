/*
 * Screen that gathers birth details for a kundali PDF order and posts them to the backend. Date
 * and time pickers write into one shared Calendar. The place search screen returns a Candidate
 * through onActivityResult. order() checks the form, builds a PdfOrder from the Calendar, the
 * Candidate and the signed-in user, and sends it with Retrofit. A successful reply opens the
 * downloaded-PDF list and closes this screen.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate
import com.bravalia.qualetec.kundali.ui.profiles.PlaceSearchActivity
import com.bravalia.qualetec.kundali_pdf_download.data.PDFResponseData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Calendar

/**
 * The bought kundali PDF's order form: whose kundali (name, gender, birth date, time and place).
 * Sending it asks the backend to make the PDF, which then shows among the downloaded PDFs.
 */
class KundaliPDFDownloadFragment : AppCompatActivity() {

    /**
     * Tags the place search request so onActivityResult can tell its result from any other.
     */
    private val placeRequestCode = 100
    /**
     * Starts at the current date and time. If the user never opens a picker, the order carries
     * today's date and the current hour and minute.
     */
    private val birth = Calendar.getInstance()
    /**
     * Stays null until the place search returns a result. order() refuses to send while it is
     * null.
     */
    private var place: Candidate? = null

    /**
     * JSON body of the order, serialised by Gson. Month is one-based here, unlike Calendar.
     */
    data class PdfOrder(
        val userId: String?, val name: String, val gender: String, val day: Int, val month: Int,
        val year: Int, val hour: Int, val min: Int, val place: String?, val lat: Double?,
        val lon: Double?, val tzone: String?, val language: String
    )

    /**
     * Retrofit interface; the path is resolved against the base URL built in order().
     */
    interface PdfOrderApi {
        @POST("kundali-pdf")
        fun order(@Body order: PdfOrder): Call<PDFResponseData>
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kundali_pdf_download)
        val date = findViewById<TextView>(R.id.edit_date)
        val time = findViewById<TextView>(R.id.time_picker)
        date.setOnClickListener {
            // The dialog opens on the date already held in birth, so a second pick starts from the
            // first. Calendar.set(y, m, d) keeps the chosen hour and minute.
            DatePickerDialog(this, { _, y, m, d ->
                birth.set(y, m, d)
                // The picker's month is zero-based, so it is shifted for display. Picking 5 March
                // 1990 gives m = 2 and shows 5/3/1990.
                date.text = "$d/${m + 1}/$y"
            }, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH)).show()
        }
        time.setOnClickListener {
            // The time dialog uses the 24-hour format, and the hour is stored as HOUR_OF_DAY.
            // Picking 2:30 pm stores 14 and 30.
            TimePickerDialog(this, { _, h, min ->
                birth.set(Calendar.HOUR_OF_DAY, h)
                birth.set(Calendar.MINUTE, min)
                time.text = "$h:$min"
            }, 0, 0, true).show()
        }
        findViewById<TextView>(R.id.edit_birth_place).setOnClickListener {
            // The place comes back through onActivityResult under placeRequestCode.
            startActivityForResult(Intent(this, PlaceSearchActivity::class.java), placeRequestCode)
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener { order() }
        findViewById<TextView>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled searches and results from other requests, so the earlier place stays.
        if (requestCode == placeRequestCode && resultCode == Activity.RESULT_OK) {
            // A result without a "place" extra sets place to null, which makes order() ask for a
            // place again.
            place = data?.getParcelableExtra("place")
            findViewById<TextView>(R.id.edit_birth_place).text = place?.formatted_address
        }
    }

    private fun order() {
        val name = findViewById<EditText>(R.id.txt_name).text.toString()
        // When both the name and the place are missing, only the name prompt shows, because the
        // name is checked first.
        if (name.isBlank() || place == null) {
            Toast.makeText(this, getString(if (name.isBlank()) R.string.enter_name else R.string.select_place), Toast.LENGTH_SHORT).show()
            return
        }
        // Any state other than the female button being checked, including no selection, sends
        // "male".
        val gender = if (findViewById<RadioGroup>(R.id.gender_group).checkedRadioButtonId == R.id.female) "female" else "male"
        // Latitude and longitude become null when the candidate has no geometry or location; the
        // order is sent anyway.
        val location = place?.geometry?.location
        // The month is shifted from Calendar's zero-based value: March is sent as 3.
        val order = PdfOrder(
            Utils.getUserBeen().userId, name, gender, birth.get(Calendar.DAY_OF_MONTH), birth.get(Calendar.MONTH) + 1,
            birth.get(Calendar.YEAR), birth.get(Calendar.HOUR_OF_DAY), birth.get(Calendar.MINUTE),
            place?.formatted_address, location?.lat, location?.lng, place?.timeZone, LocaleHelper.getPersistedData(this)
        )
        // A new Retrofit client is built on every order. The base URL comes from the backend.url
        // system property, falling back to a built-in default. It ends in "/api/" because Retrofit
        // requires a base URL ending with a slash.
        Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://api.service.example:3004") + "/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(PdfOrderApi::class.java)
            .order(order)
            .enqueue(object : Callback<PDFResponseData> {
                override fun onResponse(call: Call<PDFResponseData>, response: Response<PDFResponseData>) {
                    // Posts the UI work onto the main thread before starting an activity or
                    // showing a toast.
                    runOnUiThread {
                        if (response.isSuccessful) {
                            // Finishing after the launch means Back from the PDF list does not
                            // return to the submitted form.
                            startActivity(Intent(this@KundaliPDFDownloadFragment, DownloadedPDFActivity::class.java))
                            finish()
                        } else {
                            // Reached for any non-2xx status. The request did reach the server, so
                            // a general error is shown instead of the no-network text.
                            Toast.makeText(this@KundaliPDFDownloadFragment, getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Called when no HTTP response was obtained, as with no connection or an
                // unreadable body, so the no-network message is shown.
                override fun onFailure(call: Call<PDFResponseData>, t: Throwable) {
                    runOnUiThread {
                        Toast.makeText(this@KundaliPDFDownloadFragment, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
