/*
 * Handles the viewer's WhatsApp button: it marks a WhatsApp share request on
 * FullScreenImageViewActivity, logs two analytics clicks, then passes title, desc and the bitmap
 * on screen to Utils.shareOnWhatsapp with a final flag of 0.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;

public final class WhatsappClickListener implements View.OnClickListener {
    public final FullScreenImageViewActivity activity;

    @Override
    public final void onClick(View view) {
        FullScreenImageViewActivity activity = this.activity;
        // Recorded so that onBackPressed can hand shareType 200 back to the caller.
        activity.shareType = activity.whatsappShareType;
        activity.shareRequested = true;
        ImageView imageView = activity.imageView;
        // Null when there is no view or no drawable yet, for example before Glide has finished
        // loading.
        Bitmap bitmap = imageView != null && imageView.getDrawable() != null ? ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap() : null;
        Analytics.getInstance().logClick(0, "fa_share_photo_post_whatsapp");
        Analytics.getInstance().logClick(0, "fa_share_daily_status");
        Utils.shareOnWhatsapp(activity, activity.getIntent().getStringExtra("title"), activity.getIntent().getStringExtra("desc"), bitmap, 0);
    }

    public WhatsappClickListener(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }
}
