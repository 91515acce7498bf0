/*
 * Handles a tap on a banner's share icon. When the fragment's imageUrl is non-empty, it loads that
 * image as a bitmap into a WhatsappShareTarget carrying the fragment's title, then logs the share
 * click. A null or empty URL does nothing and logs nothing.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.Analytics;

public final class BannerShareClickListener implements View.OnClickListener {
    public final BannerFragment bannerFragment;

    @Override
    public final void onClick(View view) {
        BannerFragment bannerFragment = this.bannerFragment;
        String imageUrl = bannerFragment.imageUrl;
        if (imageUrl == null || imageUrl.equals("")) {
        } else {
            String title = bannerFragment.title;
            Glide.with(bannerFragment).asBitmap().load(imageUrl).into(new WhatsappShareTarget(bannerFragment, title));
            Analytics.getInstance().logClick(0, "fa_banner_whatsapp_ click");
        }
    }

    public BannerShareClickListener(BannerFragment bannerFragment2) {
        this.bannerFragment = bannerFragment2;
    }
}
