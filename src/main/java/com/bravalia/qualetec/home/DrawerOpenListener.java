package com.bravalia.qualetec.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.b;

import java.util.Objects;

/**
 * Drawer callback. The first method refreshes the login menu and reloads the promotion icon; the
 * other three are empty.
 */
class DrawerOpenListener implements DrawerLayout.c_2 {

    final HomeFragment fragment;

    DrawerOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View view) {
        ((HomeActivity) fragment.requireActivity()).updateLoginMenuItems();
        // Loads fragment.iconUrl into promotionIcon again each time the first callback runs.
        com.bumptech.glide.request.a requestBuilder = (com.bumptech.glide.f_2)
                b.s(fragment.requireActivity())
                        .n(fragment.iconUrl)
                        .h(com.bumptech.glide.load.engine.i.a);
        // Fails fast with a NullPointerException if the request builder is null, before the extra
        // option is applied and the image is loaded.
        Objects.requireNonNull(requestBuilder);
        ((com.bumptech.glide.f_2) requestBuilder.Y(com.bumptech.glide.load.j.g.i.b, Boolean.TRUE))
                .o0(fragment.promotionIcon);
    }

    @Override
    public void b(View view) {

    }

    @Override
    public void c(int state) {

    }

    @Override
    public void d(View view, float offset) {

    }

}
