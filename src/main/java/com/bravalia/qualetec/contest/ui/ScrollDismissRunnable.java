package com.bravalia.qualetec.contest.ui;

import android.app.ProgressDialog;

/**
 * Scrolls the ParticipantsFragment list to a position, then closes the progress dialog. The dialog
 * stays up until the scroll has been requested.
 */
public final class ScrollDismissRunnable implements Runnable {
    public final ParticipantsFragment fragment;
    public final int position;
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        ParticipantsFragment fragment = this.fragment;
        int position = this.position;
        ProgressDialog dialog = this.dialog;
        fragment.binding.recyclerView.scrollToPosition(position);
        dialog.dismiss();
    }

    public ScrollDismissRunnable(ParticipantsFragment fragment, int position, ProgressDialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }
}
