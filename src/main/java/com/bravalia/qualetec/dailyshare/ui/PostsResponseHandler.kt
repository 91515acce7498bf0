/*
 * Applies one page response to the activity on the UI thread. It appends the rows, hides the
 * progress bar and hands the list to the adapter. It then clears the loading flag so paging can
 * continue.
 */
package com.bravalia.qualetec.dailyshare.ui

import android.util.Log
import android.view.View
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts

internal class PostsResponseHandler(
    private val activity: CategoryDetailsPageActivity,
    private val posts: Posts?
) : Runnable {
    override fun run() {
        // A response without data shows the empty state only when nothing was loaded before.
        if (posts?.data != null) {
            posts.data?.rows?.let { CategoryDetailsPageActivity.getPosts(activity)?.addAll(it) }
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE

            if (CategoryDetailsPageActivity.getPosts(activity) != null) {
                Log.e("onSusscessPostResponse", CategoryDetailsPageActivity.getPosts(activity)!!.size.toString())

                // When the list holds exactly CATEGORY_LIMIT posts, such as after a first page of
                // 10, a blank PostRows goes in at index 10, giving 11 items; loadPosts subtracts
                // it back out of later offsets.
                if (CategoryDetailsPageActivity.getPosts(activity)!!.size == CategoryDetailsPageActivity.CATEGORY_LIMIT) {
                    CategoryDetailsPageActivity.getPosts(activity)!!.add(
                        CategoryDetailsPageActivity.POST_LIST_SIZE,
                        PostRows()
                    )
                }
                Log.e("onSusscessPostResponse2", CategoryDetailsPageActivity.getPosts(activity)!!.size.toString())

                CategoryDetailsPageActivity.getAdapter(activity)?.setPosts(CategoryDetailsPageActivity.getPosts(activity)!!)
            }
        } else if (CategoryDetailsPageActivity.getPosts(activity) == null ||
            CategoryDetailsPageActivity.getPosts(activity)!!.isEmpty()
        ) {
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
            CategoryDetailsPageActivity.showEmptyState(activity)
        } else {
            CategoryDetailsPageActivity.getProgressBar(activity)?.visibility = View.GONE
        }
        // Cleared on every path, so the next scroll can request another page.
        CategoryDetailsPageActivity.setLoading(activity, false)
    }
}
