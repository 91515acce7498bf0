/*
 * Handles a category posts response like CategoryPostsCallback but logs nothing: posts go to
 * PostsResponseHandler on the UI thread, and a failure hides progress and shows the empty state.
 */
package com.bravalia.qualetec.dailyshare.ui;

import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

public final class SilentCategoryPostsCallback extends ResponseListner {
    final CategoryDetailsPageActivity activity;

    @Override
    public void onSuccess(Object response) {
        Posts posts = (Posts) response;
        activity.runOnUiThread(new PostsResponseHandler(activity, posts));
    }

    @Override
    public void onFailure(Throwable error) {
        CategoryDetailsPageActivity.hideProgress(activity);
        CategoryDetailsPageActivity.showEmptyState(activity);
    }

    SilentCategoryPostsCallback(CategoryDetailsPageActivity activity, int page) {
        super();
        this.activity = activity;
    }
}
