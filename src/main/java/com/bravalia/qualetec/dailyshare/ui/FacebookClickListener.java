/*
 * Handles the viewer's Facebook button: it records a Facebook share request on
 * FullScreenImageViewActivity, logs two analytics clicks, then shares the intent's title with the
 * bitmap on screen.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;

public final class FacebookClickListener implements View.OnClickListener {
    public final FullScreenImageViewActivity activity;

    @Override
    public final void onClick(View view) {
        FullScreenImageViewActivity activity = this.activity;
        // onBackPressed reads these two fields and returns shareType 100 to the caller.
        activity.shareType = activity.facebookShareType;
        activity.shareRequested = true;
        ImageView imageView = activity.imageView;
        // The bitmap is null when the view or its drawable is missing; otherwise the drawable is
        // cast to BitmapDrawable.
        Bitmap bitmap = imageView != null && imageView.getDrawable() != null ? ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap() : null;
        Analytics.getInstance().logClick(0, "fa_share_menu_post_facebook");
        Analytics.getInstance().logClick(0, "fa_share_daily_status");
        Utils.shareOnFacebook(activity, activity.getIntent().getStringExtra("title"), bitmap);
    }

    public FacebookClickListener(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }
}
