/*
 * Adds two timing rows, rahu kalam and gulikai kalam, to the shared slide layout and passes the
 * slide's buttons on to the SlideCallback given to newInstance.
 */
package com.bravalia.qualetec.panchangshare

import android.graphics.Bitmap
import com.bravalia.qualetec.R

/**
 * Third share slide: rahu kalam and gulikai kalam.
 */
class PanchangSlideThreeFragment : PanchangSlideFragment() {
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
        R.string.rahu_kalam to data.rahuKalam,
        R.string.gulikai_kalam to data.gulikaiKalam
    )

    override fun previousDay() {
        callback?.onPreviousDay()
    }

    override fun nextDay() {
        callback?.onNextDay()
    }

    override fun share(bitmap: Bitmap) {
        // The callback accepts a nullable Bitmap, but this path always passes the non-null image
        // drawn by the base class.
        callback?.onShare(bitmap)
    }

    companion object {
        @JvmStatic
        fun newInstance(callback: SlideCallback, data: PanchangShareData): PanchangSlideThreeFragment {
            val fragment = PanchangSlideThreeFragment()
            fragment.callback = callback
            fragment.data = data
            return fragment
        }
    }
}
