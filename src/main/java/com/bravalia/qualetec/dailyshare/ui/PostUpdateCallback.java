/*
 * Handles the response to a post update request by redrawing only the selected row in
 * CategoryDetailsPageActivity's list; a failure is only logged.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;

public final class PostUpdateCallback extends ResponseListner {
    final CategoryDetailsPageActivity activity;

    @Override
    public void onSuccess(Object response) {
        PostRows postData = (PostRows) response;
        Log.d("update post", "success");
        RecyclerView.Adapter adapter = CategoryDetailsPageActivity.getAdapter(activity);
        // No adapter yet means nothing is refreshed.
        if (adapter != null) {
            // Rebinds just the row at the activity's selected position instead of the whole list.
            adapter.notifyItemChanged(CategoryDetailsPageActivity.getSelectedPosition(activity));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        Log.d("update post", "failure");
    }

    PostUpdateCallback(CategoryDetailsPageActivity activity) {
        super();
        this.activity = activity;
    }
}
