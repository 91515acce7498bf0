/*
 * Forwards a view click to the owning CreateCheckListActivity, which adds a new checklist item
 * through insertNewItem.
 */
package com.bravalia.qualetec.ui.checklist;

import android.view.View;

final class CheckListClickListener
implements View.OnClickListener {
    final CreateCheckListActivity activity;

    CheckListClickListener(CreateCheckListActivity createCheckListActivity) {
        this.activity = createCheckListActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.insertNewItem();
    }
}
