/*
 * Shows a one-time TapTargetView highlight over a given view, with its "already shown" state
 * stored per key in WalkthroughPrefs. showIfNeeded builds the overlay only for keys not yet shown.
 * If the key was already shown, or if building the overlay throws, it reports the key to the
 * listener straight away, so the listener hears about the step either way. The overlay is added to
 * the activity's decor view, with its content view passed along.
 */
package com.bravalia.walkthrough

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.bravalia.qualetec.R

class WalkthroughHelper(context: Context?, val listener: TutorialListener?) {

    val prefs: WalkthroughPrefs

    init {
        prefs = WalkthroughPrefs(context)
    }

    fun showIfNeeded(
        key: String,
        view: View,
        activity: Activity,
        title: Int,
        content: Int,
        color: Int
    ) {

        // Any exception, including a missing string resource, is caught here and treated like an
        // already-shown step.
        try {
            if (!prefs.isShown(key)) {
                showTapTarget(activity, view, key, title, content, color)
            } else {
                listener?.onTutorialStepSelected(key)
            }
        } catch (e: Exception) {
            listener?.onTutorialStepSelected(key)
        }

    }

    private fun showTapTarget(
        activity: Activity,
        view: View,
        key: String,
        title: Int,
        content: Int,
        color: Int
    ) {
        val target: TapTarget

        // Passing -1 only for content gives a target with a title and no description. A title of
        // -1 makes getString throw Resources.NotFoundException, which showIfNeeded catches.
        if (title != -1 && content != -1) {
            target = TapTarget.forView(
                view,
                activity.resources.getString(title),
                activity.resources.getString(content)
            )
        } else {
            target = TapTarget.forView(
                view,
                activity.resources.getString(title),
                null
            )
        }

        target.outerCircleColor(R.color.gnt_black)
        target.outerCircleAlpha(0.8f)
        target.targetCircleColor(android.R.color.white)
        target.titleTextSize(18)
        target.titleTextColor(R.color.gnt_black)
        target.descriptionTextSize(16)
        target.descriptionTextColor(R.color.gnt_black)
        target.textColor(android.R.color.white)
        target.textTypeface(Typeface.DEFAULT)
        target.dimColor(R.color.gnt_black)
        target.drawShadow(true)
        target.cancelable(true)
        target.tintTarget(true)
        target.transparentTarget(true)
        target.targetRadius(color)

        // The last two callbacks both mark the key shown, so the step is not offered again. Only
        // onTargetDismissed also reports the key to the listener.
        val listeners = object : TapTargetView.Listener() {
            // Tapping the highlighted target also performs a click on the real view beneath, then
            // closes the overlay.
            override fun onTargetClick(tapTarget: TapTargetView) {
                view.performClick()
                tapTarget.dismiss(true)
            }

            override fun onOuterCircleClick(tapTarget: TapTargetView) {
                prefs.markShown(key)
            }

            override fun onTargetDismissed(tapTarget: TapTargetView, targetClicked: Boolean) {
                prefs.markShown(key)
                listener?.onTutorialStepSelected(key)
            }
        }

        // The overlay fills the whole decor view.
        val targetParent = activity.window.decorView as ViewGroup
        val lParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val content1 = targetParent.findViewById<ViewGroup>(android.R.id.content)
        val tapTargetView = TapTargetView(
            activity, targetParent, content1, target, listeners
        )
        targetParent.addView(tapTargetView, lParams)
    }
}
