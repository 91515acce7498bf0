/*
 * Shows one image full screen. onCreate loads the URL from the "imageurl" extra into iv_content
 * with Glide and wires ic_back to finish the activity.
 */
package com.bravalia.qualetec.contest.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.R;

public class FullScreenParticipantImageview extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_participant_imageview);
        ImageView imageView = findViewById(R.id.iv_content);
        String imageUrl = getIntent().getStringExtra("imageurl");
        // Without the extra, Glide is not called and iv_content keeps whatever the layout gives
        // it.
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).into(imageView);

        }
        findViewById(R.id.ic_back).setOnClickListener(new FullScreenCloseClickListener(this));

    }
}
