/*
 * Animates a view's height from its start value down to zero, then hides it.
 */
package com.welmeno.materialcomponents

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, private val startHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // At interpolatedTime 0.25 with startHeight 200, the height becomes 150.
            view.layoutParams.height = startHeight - (startHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    /**
     * Tells the animation system that the bounds change each frame.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
