/*
 * Click listener that sends each click on its view to HoroscopeDoshaActivity's onBackPressed, the
 * same as pressing the back key.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha;

import android.view.View;

final class HoroscopeDoshaBackListener implements View.OnClickListener {
    final HoroscopeDoshaActivity activity;

    HoroscopeDoshaBackListener(HoroscopeDoshaActivity horoscopeDoshaActivity) {
        this.activity = horoscopeDoshaActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
