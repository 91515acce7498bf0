package com.bravalia.qualetec.dailyshare.ui.category;

import android.view.View;

import androidx.appcompat.widget.M;

final class DismissClickListener implements View.OnClickListener {
    /**
     * Holds the popup given at construction. Every click is passed on to it.
     */
    final M popup;

    @Override
    public final void onClick(View view) {
        popup.d();
    }

    DismissClickListener(M popup) {
        this.popup = popup;
    }
}
