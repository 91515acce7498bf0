/*
 * Shows the PopupMenu passed to its constructor each time the attached view is clicked.
 */
package com.bravalia.qualetec.dailyshare.ui.category;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

final class DismissClickListener implements View.OnClickListener {
    final PopupMenu popup;

    @Override
    public final void onClick(View view) {
        popup.show();
    }

    DismissClickListener(PopupMenu popup) {
        this.popup = popup;
    }
}
