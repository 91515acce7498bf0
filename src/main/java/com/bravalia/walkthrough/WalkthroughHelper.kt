package com.bravalia.walkthrough

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.c.a.c_2
import com.c.a.d_2
import com.bravalia.qualetec.R

class WalkthroughHelper(context: Context?, val listener: TutorialListener?) {

    val prefs: WalkthroughPrefs

    init {
        prefs = WalkthroughPrefs(context)
    }

    /**
     * A step that is already shown, or any failure while showing one, still reports the key to the
     * listener, so a caller chaining steps moves on either way.
     */
    fun showIfNeeded(
        key: String,
        view: View,
        activity: Activity,
        title: Int,
        content: Int,
        color: Int
    ) {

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
        val target: c_2

        // The content string is passed only when both ids differ from -1. Otherwise null is passed
        // in its place.
        if (title != -1 && content != -1) {
            target = c_2.k(
                view,
                activity.resources.getString(title),
                activity.resources.getString(content)
            )
        } else {
            target = c_2.k(
                view,
                activity.resources.getString(title),
                null
            )
        }

        target.m(R.color.gnt_black)
        target.l(0.8f)
        target.o(android.R.color.white)
        target.w(18)
        target.u(R.color.gnt_black)
        target.e(16)
        target.c(R.color.gnt_black)
        target.r(android.R.color.white)
        target.s(Typeface.DEFAULT)
        target.g(R.color.gnt_black)
        target.j(true)
        target.a(true)
        target.t(true)
        target.y(true)
        target.q(color)

        // The last two callbacks both mark the key shown, so the step is not offered again. Only c
        // also reports the key to the listener.
        val listeners = object : d_2.l() {
            override fun b(tapTarget: d_2) {
                view.performClick()
                tapTarget.f(true)
            }

            override fun a(tapTarget: d_2) {
                prefs.markShown(key)
            }

            override fun c(tapTarget: d_2, targetClicked: Boolean) {
                prefs.markShown(key)
                listener?.onTutorialStepSelected(key)
            }
        }

        // The view is added to the decor view with MATCH_PARENT in both directions, so it spans
        // the whole window. The content view is passed to it as well.
        val targetParent = activity.window.decorView as ViewGroup
        val lParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val content1 = targetParent.findViewById<ViewGroup>(android.R.id.content)
        val tapTargetView = d_2(
            activity, targetParent, content1, target, listeners
        )
        targetParent.addView(tapTargetView, lParams)
    }
}
