/*
 * Handles the post options popup. Each share entry logs two analytics events and then reports the
 * share, with the row's post and post index, to the adapter's current PostActionListener. It
 * implements both the platform and the AndroidX PopupMenu listener interfaces so either menu type
 * can use it, and PostAdapter attaches it to the AndroidX one.
 */
package com.bravalia.qualetec.dailyshare.ui.category

import android.view.MenuItem
import android.widget.PopupMenu
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows

class PostMenuItemClickListener(
    private val holder: PostAdapter.PostViewHolder,
    private val rows: PostRows?, private val position: Int
) : PopupMenu.OnMenuItemClickListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        // Returning true marks the item as handled. Any other id returns false so the menu can
        // pass it on.
        when (item.itemId) {
            R.id.share_fb -> {
                Analytics.getInstance()
                    .logClick(0, "fa_share_menu_post_facebook")
                Analytics.getInstance().logClick(0, "fa_share_daily_status")
                // 100 is the Facebook share code, the same value the Facebook button passes to
                // RowAnimationListener.
                holder.outer.clickListener?.onShareClick(
                    rows,
                    position,
                    100
                )
                return true
            }
            R.id.share -> {
                Analytics.getInstance()
                    .logClick(0, "fa_share_menu_post_whatsapp")
                Analytics.getInstance().logClick(0, "fa_share_daily_status")
                holder.outer.clickListener?.onShareClick(
                    rows,
                    position,
                    200
                )
                return true
            }
            else -> return false
        }

    }
}
