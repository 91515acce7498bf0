/*
 * Waits for a post row's animation to end, then reports a share click to the adapter's
 * PostActionListener. It passes the post data, position and offset captured when the listener was
 * created.
 */
package com.bravalia.qualetec.dailyshare.ui.category;

import android.view.animation.Animation;

import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;

public final class RowAnimationListener implements Animation.AnimationListener {
    final PostAdapter.PostViewHolder holder;
    final PostRows rows;
    final int position;
    final int offset;

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        PostAdapter.PostActionListener clickListener = this.holder.getOuter().getClickListener();
        // Without a listener the animation ends with no share callback.
        if (clickListener != null) {
            clickListener.onShareClick(this.rows, this.position, this.offset);
        }

    }

    /**
     * Position and offset are fixed here, so they describe the row as it was when the listener was
     * created.
     */
    RowAnimationListener(PostAdapter.PostViewHolder holder, PostRows data, int position, int offset) {
        this.holder = holder;
        this.rows = data;
        this.position = position;
        this.offset = offset;
    }
}
