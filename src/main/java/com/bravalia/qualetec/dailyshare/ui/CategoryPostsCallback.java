/*
 * Handles the result of a category posts request for CategoryDetailsPageActivity: a success goes
 * to PostsResponseHandler on the UI thread, and a failure hides the progress indicator and shows
 * the empty state.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.util.Log;

import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

public final class CategoryPostsCallback extends ResponseListner {
    final CategoryDetailsPageActivity activity;

    @Override
    public void onSuccess(Object response) {
        Posts posts = (Posts) response;
        Log.e("getAllPosts_cat", "success");
        // runOnUiThread keeps the handler's view work on the main thread, whichever thread
        // delivers the response.
        this.activity.runOnUiThread(new PostsResponseHandler(this.activity, posts));
    }

    @Override
    public void onFailure(Throwable error) {
        Log.e("getAllPosts_cat", "failure");
        CategoryDetailsPageActivity.hideProgress(activity);
        CategoryDetailsPageActivity.showEmptyState(activity);
    }

    CategoryPostsCallback(CategoryDetailsPageActivity activity, int page) {
        super();
        this.activity = activity;
    }
}
