/*
 * Adds four rows (tithi, paksha, nakshatra, lunar month) to the shared slide layout and passes the
 * slide's previous, next and share buttons on to the SlideCallback given to newInstance.
 */
package com.bravalia.qualetec.panchangshare

import android.graphics.Bitmap
import com.bravalia.qualetec.R

/**
 * First share slide: tithi, paksha, nakshatra and lunar month.
 */
class PanchangSlideOneFragment : PanchangSlideFragment() {
    interface SlideCallback {
        fun onPreviousDay()
        fun onNextDay()
        fun onShare(bitmap: Bitmap)
    }

    /**
     * Set only by newInstance. While it is null, each button press reaches a safe-call and does
     * nothing.
     */
    private var callback: SlideCallback? = null

    override fun rows() = listOf(
        R.string.tithi to data.tithi,
        R.string.paksha to data.paksha,
        R.string.nakshatra to data.nakshatra,
        R.string.chandramasa to data.chandramasa
    )

    override fun previousDay() {
        callback?.onPreviousDay()
    }

    override fun nextDay() {
        callback?.onNextDay()
    }

    override fun share(bitmap: Bitmap) {
        callback?.onShare(bitmap)
    }

    companion object {
        /**
         * Sets data before the fragment is attached. onViewCreated in the base class leaves the
         * slide unfilled when data is not yet initialized.
         */
        @JvmStatic
        fun newInstance(callback: SlideCallback, data: PanchangShareData): PanchangSlideOneFragment {
            val fragment = PanchangSlideOneFragment()
            fragment.callback = callback
            fragment.data = data
            return fragment
        }
    }
}
