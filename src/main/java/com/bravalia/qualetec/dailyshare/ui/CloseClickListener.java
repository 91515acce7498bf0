/*
 * Closes the category details screen on click by calling finish directly, bypassing back handling.
 */
package com.bravalia.qualetec.dailyshare.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final CategoryDetailsPageActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    CloseClickListener(CategoryDetailsPageActivity activity) {
        this.activity = activity;
    }
}
