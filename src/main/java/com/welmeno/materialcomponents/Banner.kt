/*
 * Builds a banner view that inflates its layout into itself, applies XML attributes for text, icon
 * and colors, and offers button callbacks plus a collapse animation. Child views are fetched
 * through findCachedView, which memoizes findViewById results by id, so the constructor must
 * inflate before any lookup. startCollapse hands the view to CollapseAnimation, which shrinks its
 * height to zero and then hides it.
 */
package com.welmeno.materialcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.bravalia.qualetec.R

class Banner(context: Context, attrs: AttributeSet) : CoordinatorLayout(context, attrs) {

    private val viewCache = mutableMapOf<Int, View?>()

    init {
        View.inflate(context, R.layout.material_banner, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.Banner, 0, 0)

        // getString returns null for an absent attribute, which leaves the text empty.
        val contentText = attributes.getString(R.styleable.Banner_content_text)
        (findCachedView(R.id.contentTextView) as TextView).text = contentText


        val leftButtonText = attributes.getString(R.styleable.Banner_left_button_text)
        (findCachedView(R.id.leftButton) as MaterialButton).text = leftButtonText


        val rightButtonText = attributes.getString(R.styleable.Banner_right_button_text)
        (findCachedView(R.id.rightButton) as MaterialButton).text = rightButtonText


        // The icon is made visible even when no drawable was given.
        val iconDrawable = attributes.getDrawable(R.styleable.Banner_icon_drawable)
        (findCachedView(R.id.contentIconView) as ImageView).setImageDrawable(iconDrawable)
        (findCachedView(R.id.contentIconView) as ImageView).visibility = View.VISIBLE

        /**set background color*/

        val backGroundColor = attributes.getColor(R.styleable.Banner_background_color,ContextCompat.getColor(context,R.color.weird_green))
        (findCachedView(R.id.linearLayout3) as ConstraintLayout).setBackgroundColor(backGroundColor)

        /**set text color*/
        val textColor = attributes.getColor(R.styleable.Banner_text_color,ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.contentTextView) as TextView).setTextColor(textColor)

        /**set button text color*/
        val buttonTextColor = attributes.getColor(R.styleable.Banner_left_button_text_color,ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.leftButton) as MaterialButton).setTextColor(buttonTextColor)


        val rightButtonTextColor = attributes.getColor(R.styleable.Banner_right_button_text_color,ContextCompat.getColor(context,R.color.white))
        (findCachedView(R.id.rightButton) as MaterialButton).setTextColor(rightButtonTextColor)


        // The TypedArray is recycled only after every read; reading from it afterwards is not
        // allowed.
        attributes.recycle()
    }

    fun startCollapse() {
        val initialHeight = measuredHeight
        val animation = CollapseAnimation(this, initialHeight)
        // The duration in ms equals the height in dp: 300 px at density 2.0 lasts 150 ms, and an
        // unmeasured view gives 0.
        animation.duration = (initialHeight / context.resources.displayMetrics.density).toInt().toLong()
        startAnimation(animation)
    }


    fun findCachedView(key: Int): View? {
        // A null lookup is stored but, since ?: treats it as missing, re-queried on the next call.
        return viewCache[key] ?: findViewById<View>(key).also { viewCache[key] = it }
    }

    /**
     * Each call replaces the button's previous listener.
     */
    fun setLeftAction(action: () -> Unit) {
        (findCachedView(R.id.leftButton) as MaterialButton).setOnClickListener(LeftClickListener(action))
    }

    fun setRightAction(action: () -> Unit) {
        (findCachedView(R.id.rightButton) as MaterialButton).setOnClickListener(RightClickListener(action))
    }

    /**
     * Runs the lambda and ignores the clicked view; RightClickListener behaves the same.
     */
    private class LeftClickListener(private val action: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View?) {
            action()
        }
    }

    private class RightClickListener(private val action: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View?) {
            action()
        }
    }
}
