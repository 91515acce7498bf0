package com.bravalia.qualetec.contest.ui;

import android.app.ProgressDialog;

/**
 * Scrolls the VoteSuccessView list to a position, then closes the progress dialog. The dialog
 * stays up until the scroll has been requested.
 */
public final class ScrollDismissRunnable implements Runnable {
    public final VoteSuccessView fragment;
    public final int position;
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        VoteSuccessView fragment = this.fragment;
        int position = this.position;
        ProgressDialog dialog = this.dialog;
        fragment.binding.recyclerView.scrollToPosition(position);
        dialog.dismiss();
    }

    public ScrollDismissRunnable(VoteSuccessView fragment, int position, ProgressDialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }
}
