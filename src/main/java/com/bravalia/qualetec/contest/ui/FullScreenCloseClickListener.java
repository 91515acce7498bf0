/*
 * Finishes the FullScreenParticipantImageview it holds when the close control is clicked.
 */
package com.bravalia.qualetec.contest.ui;

import android.view.View;

public final class FullScreenCloseClickListener implements View.OnClickListener {
    public final FullScreenParticipantImageview activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FullScreenCloseClickListener(FullScreenParticipantImageview activity) {
        this.activity = activity;
    }
}
