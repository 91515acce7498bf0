/*
 * Glide target for the banner share flow. Once the bitmap is ready, it passes the fragment's
 * activity, the title captured at creation, the fragment's description as it is at delivery, the
 * bitmap and 0 to Utils.shareOnWhatsapp. Clearing the load needs no cleanup, because the target
 * never keeps the bitmap.
 */
package com.bravalia.qualetec.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravalia.qualetec.Utilis.Utils;

class WhatsappShareTarget extends CustomTarget<Bitmap> {

    final String title;
    final BannerFragment fragment;

    WhatsappShareTarget(BannerFragment fragment, final String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;
        Utils.shareOnWhatsapp(fragment.getActivity(), title,
                fragment.description,
                bitmap, 0);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
