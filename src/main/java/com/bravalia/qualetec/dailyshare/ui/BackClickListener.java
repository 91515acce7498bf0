/*
 * Sends a click on the full-screen viewer's back control to the activity's onBackPressed, so any
 * share result is set before it closes.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final FullScreenImageViewActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(FullScreenImageViewActivity activity) {
        this.activity = activity;
    }
}
