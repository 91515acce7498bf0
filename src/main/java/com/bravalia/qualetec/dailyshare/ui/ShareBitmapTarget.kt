/*
 * Receives the Glide bitmap for a post and shares it along with the post text. If loading or
 * sharing fails, it falls back to a text-only share. The field named position holds the share type
 * passed by loadImageAndShare. Each path hides the progress bar that call showed.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity.Companion.WHATSAPP_SHARE_TYPE

internal class ShareBitmapTarget(
    private val activity: CategoryDetailsPageActivity,
    private val position: Int,
    private val rows: PostRows
) : CustomTarget<Bitmap>() {

    /**
     * Nothing to release, because the bitmap is used only inside onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
        CategoryDetailsPageActivity.shareFallback(activity, position, rows)
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        try {
            // WHATSAPP_SHARE_TYPE goes to WhatsApp; any other value goes to Facebook.
            if (position == WHATSAPP_SHARE_TYPE) {
                Utils.shareOnWhatsapp(
                    activity,
                    rows.guid,
                    rows.name + "\n\n" + rows.description + "\n\n",
                    resource,
                    0
                )
            } else {
                Utils.shareOnFacebook(
                    activity,
                    rows.name + "\n\n" + rows.description + "\n\n",
                    resource
                )
            }
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
        } catch (e: ActivityNotFoundException) {
            // No app could take the share intent, so only the progress bar is hidden and no text
            // share is tried.
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
        } catch (e: Exception) {
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
            // Any other failure retries the share as text only.
            CategoryDetailsPageActivity.shareFallback(activity, position, rows)
        }
    }
}
