/*
 * Reacts to a HomeFragment's drawer opening by refreshing the HomeActivity's login menu items and
 * loading the fragment's iconUrl into its promotionIcon. The other drawer events do nothing.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.util.Objects;

class DrawerOpenListener implements DrawerLayout.DrawerListener {

    final HomeFragment fragment;

    DrawerOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDrawerOpened(View view) {
        ((HomeActivity) fragment.requireActivity()).updateLoginMenuItems();
        // The icon is reloaded on every open. DiskCacheStrategy.ALL lets repeat opens load from
        // the disk cache, and GifOptions.DISABLE_ANIMATION makes an animated GIF show as a still
        // frame. The cast requires the fragment to be hosted by HomeActivity.
        RequestBuilder<?> requestBuilder =
                Glide.with(fragment.requireActivity())
                        .load(fragment.iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
        Objects.requireNonNull(requestBuilder);
        requestBuilder.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                .into(fragment.promotionIcon);
    }

    @Override
    public void onDrawerClosed(View view) {

    }

    @Override
    public void onDrawerStateChanged(int state) {

    }

    @Override
    public void onDrawerSlide(View view, float offset) {

    }

}
