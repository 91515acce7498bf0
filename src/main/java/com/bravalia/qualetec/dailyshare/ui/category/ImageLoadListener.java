/*
 * Listens to Glide for a post row's bitmap load. Creating it makes the holder's image view
 * visible, and a failed load hides the view with GONE so the row collapses instead of showing an
 * empty frame. Both callbacks return false, so Glide still handles the target as usual.
 */
package com.bravalia.qualetec.dailyshare.ui.category;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;

public final class ImageLoadListener implements RequestListener<Bitmap> {
    final PostAdapter.PostViewHolder holder;

    @Override
    public boolean onResourceReady(Bitmap resource,
                                   Object model,
                                   Target<Bitmap> target,
                                   DataSource dataSource,
                                   boolean isFirstResource) {
        Bitmap bitmap = resource;
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e,
                                Object model,
                                Target<Bitmap> target,
                                boolean isFirstResource) {
        holder.getImageView().setVisibility(View.GONE);
        return false;
    }

    ImageLoadListener(PostAdapter.PostViewHolder holder, ViewGroup.LayoutParams params, PostRows data) {
        this.holder = holder;
        // Reset to visible here because a recycled holder may still be GONE after an earlier
        // failed load.
        holder.getImageView().setVisibility(View.VISIBLE);
    }
}
