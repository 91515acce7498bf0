/*
 * Handles the taps PostAdapter reports for one CategoryDetailsPageActivity. Tag taps open a new
 * tag page, share taps update the server count and then share, and item taps open the full-screen
 * viewer. It reaches the activity's private state only through the companion accessors. An item
 * tap stores the selected post so that onActivityResult can update it later.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.dailyshare.ui.category.PostAdapter
import java.util.ArrayList

internal class PostActionListener(
    private val activity: CategoryDetailsPageActivity
) : PostAdapter.PostActionListener {

    override fun onTagClick(tag: String) {
        Analytics.getInstance()
            .logClick(1, CategoryDetailsPageActivity.DAILY_STATUS_TAG_CLICK_ID)
        // When offline, only a toast is shown and no page opens.
        if (Utils.isOnline(activity)) {
            val intent = Intent(activity, CategoryDetailsPageActivity::class.java)
            intent.putExtra(CategoryDetailsPageActivity.INTENT_PARAM_TAG, tag)
            activity.startActivity(intent)
            // If this page is itself a tag page it is finished, so moving from tag to tag keeps
            // one tag page instead of stacking them.
            if (!TextUtils.isEmpty(CategoryDetailsPageActivity.getCurrentTag(activity))) {
                activity.finish()
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onShareClick(rows: PostRows?, position: Int, shareType: Int) {
        if (rows != null) {
            // Building the request also raises the local share count of the post at position.
            val updateRequest = CategoryDetailsPageActivity.createUpdateRequestFor(
                activity,
                position,
                rows,
                shareType
            )
            CategoryPostRepository.getCategoryPostRepository()!!.updatePost(
                object : ResponseListner<PostRows>() {
                    override fun onSuccess(`object`: PostRows) {
                        Log.d("update post", "success")
                        // position is the post's index; rows from index 10 on sit one below
                        // it, after the ad row.
                        CategoryDetailsPageActivity.getAdapter(activity)
                            ?.notifyItemChanged(if (position >= 10) position + 1 else position)
                        // The share starts only after the server accepts the update; on failure
                        // nothing is shared.
                        CategoryDetailsPageActivity.loadImageAndShare(activity, rows, shareType)
                    }

                    override fun onFailure(tr: Throwable) {
                        Log.d("update post", "failure")
                    }
                },
                updateRequest
            )
        }
    }

    override fun onItemClick(view: View, rows: PostRows?, position: Int) {
        Analytics.getInstance()
            .logClick(1, CategoryDetailsPageActivity.DAILY_STATUS_IMAGE_CLICK_ID)
        // rows must not be null here; the post and position are saved for onActivityResult.
        CategoryDetailsPageActivity.setSelectedPost(activity, rows!!)
        CategoryDetailsPageActivity.setSelectedPosition(activity, position)
        val uriList = ArrayList<String>()
        // The list holds at most this one image and is empty when the post has none.
        if (rows.image != null) {
            uriList.add(rows.image!!)
        }

        val intent = Intent(activity.applicationContext, FullScreenImageViewActivity::class.java)
        intent.putExtra(CategoryDetailsPageActivity.URI_LIST_DATA, uriList)
        intent.putExtra(CategoryDetailsPageActivity.IMAGE_FULL_SCREEN_CURRENT_POS, position)
        intent.putExtra("desc", rows.name + "\n\n" + rows.description + "\n\n")
        intent.putExtra("title", rows.guid)
        // The result comes back in onActivityResult with FULL_SCREEN_ACTIVITY_REQUEST_CODE and the
        // chosen share type.
        activity.startActivityForResult(
            intent,
            CategoryDetailsPageActivity.FULL_SCREEN_ACTIVITY_REQUEST_CODE
        )
    }
}
