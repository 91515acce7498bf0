package com.bravalia.qualetec.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.j.c_2;
import com.bumptech.glide.request.k.b;
import com.bravalia.qualetec.Utilis.Utils;

/**
 * Receives the loaded banner image and shares it with the title and the fragment's description.
 */
class WhatsappShareTarget extends c_2 {

    final String title;
    final BannerFragment fragment;

    WhatsappShareTarget(BannerFragment fragment, final String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void c(Object resource, b transition) {
        // The request feeding this target must yield a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        Utils.shareOnWhatsapp(fragment.getActivity(), title,
                fragment.description,
                bitmap, 0);
    }

    /**
     * Nothing to clear here, because the bitmap is not kept after sharing.
     */
    @Override
    public void h(Drawable placeholder) {

    }
}
