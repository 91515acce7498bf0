package com.bravalia.qualetec.panchangshare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * One slide of the panchang share screen: the date and a few of the day's values on a card, with
 * previous, share and next buttons. Share hands the card, drawn as an image, to the slide's
 * callback.
 */
abstract class PanchangSlideFragment : Fragment() {
    lateinit var data: PanchangShareData

    /** The rows of this slide: a label and the day's values for it. */
    abstract fun rows(): List<Pair<Int, List<String>?>>

    abstract fun previousDay()

    abstract fun nextDay()

    abstract fun share(bitmap: Bitmap)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.panchang_share_slide, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::data.isInitialized) {
            return
        }
        val locale = Locale(LocaleHelper.getPersistedData(requireContext()), "IN")
        view.findViewById<TextView>(R.id.slide_date).text =
            SimpleDateFormat("dd MMMM yyyy, EEEE", locale).format(data.calendar.time)
        view.findViewById<TextView>(R.id.slide_text).text = rows().joinToString("\n") { (label, values) ->
            getString(label) + ": " + (values?.joinToString(", ") ?: "")
        }
        view.findViewById<View>(R.id.iv_prev).setOnClickListener { previousDay() }
        view.findViewById<View>(R.id.iv_next).setOnClickListener { nextDay() }
        view.findViewById<View>(R.id.iv_share).setOnClickListener {
            val card = view.findViewById<View>(R.id.slide_card)
            val bitmap = Bitmap.createBitmap(maxOf(1, card.width), maxOf(1, card.height), Bitmap.Config.ARGB_8888)
            card.draw(Canvas(bitmap))
            share(bitmap)
        }
    }
}
