/*
 * Shows one image full screen and wires four buttons: back, send, WhatsApp and Facebook. The
 * WhatsApp and Facebook listeners set shareType and shareRequested on this activity, and
 * onBackPressed turns a pending request into a RESULT_OK result carrying a shareType extra of 200
 * or 100.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.R;

import java.util.ArrayList;

public class FullScreenImageViewActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate and read by the share listeners to get the bitmap currently on screen.
     */
    ImageView imageView;

    int shareType = 0;
    boolean shareRequested = false;

    @Override
    public void onBackPressed() {
        // Without a share request no result is set, so the caller gets the default canceled
        // result.
        if (shareRequested) {
            // The launching intent is reused as the result data, so its original extras go back
            // along with shareType.
            Intent intent = getIntent();
            intent.putExtra("shareType", shareType);
            setResult(RESULT_OK, intent);
            Log.e("onBackpressed", "in");
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_touch_image_view);

        imageView = findViewById(R.id.iv_content);
        // Only the first URI is shown. A missing extra or empty list leaves the view empty.
        ArrayList<String> imageUriList = getIntent().getStringArrayListExtra(
                "URI_LIST_DATA");
        if (imageUriList != null && !imageUriList.isEmpty()) {
            // Glide loads asynchronously, so the share listeners see no drawable until this load
            // has finished.
            Glide.with(FullScreenImageViewActivity.this).load(imageUriList.get(0)).
                    into(imageView);
        }

        findViewById(R.id.ic_back).setOnClickListener(
                new BackClickListener(this));
        findViewById(R.id.iv_send).setOnClickListener(
                new SendClickListener(this));
        findViewById(R.id.iv_whatsapp).setOnClickListener(
                new WhatsappClickListener(this));
        findViewById(R.id.iv_fb).setOnClickListener(
                new FacebookClickListener(this));
    }

    /**
     * Values that the Facebook and WhatsApp listeners write into shareType.
     */
    int facebookShareType = 100;
    int whatsappShareType = 200;

}
