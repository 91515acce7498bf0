/*
 * Shares the image on screen with the intent's title and desc extras through
 * Utils.shareOnWhatsapp, with a final flag of 1 where the WhatsApp button passes 0. It sets no
 * share request and logs no analytics, so leaving the viewer afterwards returns no result.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bravalia.qualetec.Utilis.Utils;

public final class SendClickListener implements View.OnClickListener {
    public final FullScreenImageViewActivity activity;

    @Override
    public final void onClick(View view) {
        FullScreenImageViewActivity activity = this.activity;
        ImageView imageView = activity.imageView;
        Bitmap bitmap = imageView != null && imageView.getDrawable() != null ? ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap() : null;
        Utils.shareOnWhatsapp(activity, activity.getIntent().getStringExtra("title"), activity.getIntent().getStringExtra("desc"), bitmap, 1);
    }

    public SendClickListener(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }
}
