/*
 * Adds five rows to the shared slide layout (sunrise, sunset, moon sign, yoga, karana) and passes
 * the slide's previous, next and share buttons on to the SlideCallback given to newInstance.
 */
package com.bravalia.qualetec.panchangshare

import android.graphics.Bitmap
import com.bravalia.qualetec.R

/**
 * Second share slide: sunrise, sunset, moon sign, yoga and karana.
 */
class PanchangSlideTwoFragment : PanchangSlideFragment() {
    interface SlideCallback {
        fun onPreviousDay()
        fun onNextDay()
        fun onShare(bitmap: Bitmap?)
    }

    /**
     * Set only by newInstance. A null callback turns every button press into a no-op.
     */
    private var callback: SlideCallback? = null

    override fun rows() = listOf(
        R.string.sunrise to data.sunrise,
        R.string.sunset to data.sunset,
        R.string.moonsign to data.moonsign,
        R.string.yoga to data.yoga,
        R.string.karana to data.karana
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
         * Sets data before the fragment is attached, so the base class's onViewCreated can read
         * data.calendar and the five lists.
         */
        @JvmStatic
        fun newInstance(callback: SlideCallback, data: PanchangShareData): PanchangSlideTwoFragment {
            val fragment = PanchangSlideTwoFragment()
            fragment.callback = callback
            fragment.data = data
            return fragment
        }
    }
}
