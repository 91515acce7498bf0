/*
 * Opens a checklist card for editing: on click it starts CreateCheckListActivity through the
 * adapter's context, with the card's checklist under the "data" extra, and then logs two analytics
 * events.
 */
package com.bravalia.qualetec.ui.checklist;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.databinding.CheckListHomeItemBinding;

final class CheckListCardClickListener
implements View.OnClickListener {
    final CheckListAdapter host;
    final CheckListHomeItemBinding item;

    CheckListCardClickListener(CheckListAdapter checkListAdapter, CheckListHomeItemBinding checkListHomeItemBinding) {
        this.host = checkListAdapter;
        this.item = checkListHomeItemBinding;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.host.getContext(), CreateCheckListActivity.class);
        // setFlags replaces any flags already on the intent with this single value before the
        // activity is started from a non-activity context.
        intent.setFlags(268435456);
        intent.putExtra("data", this.item.getCheckList());
        this.host.getContext().startActivity(intent);
        Analytics.getInstance().logClick(0, "fa_home_checklist_card_click");
        Analytics.getInstance().logClick(0, "fa_checklist_open");
    }
}
