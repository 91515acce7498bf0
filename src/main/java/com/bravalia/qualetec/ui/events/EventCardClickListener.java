/*
 * Opens an event card for editing: on click it starts CreateEventActivity through the adapter's
 * context, with the card's event under the "data" extra, and then logs two analytics events.
 */
package com.bravalia.qualetec.ui.events;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.databinding.EventHomeItemBinding;

final class EventCardClickListener
implements View.OnClickListener {
    final EventListAdapter host;
    final EventHomeItemBinding item;

    EventCardClickListener(EventListAdapter eventListAdapter, EventHomeItemBinding eventHomeItemBinding) {
        this.host = eventListAdapter;
        this.item = eventHomeItemBinding;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.host.getContext(), CreateEventActivity.class);
        // setFlags replaces any flags already on the intent with this single value before the
        // activity is started from a non-activity context.
        intent.setFlags(268435456);
        intent.putExtra("data", this.item.getEvent());
        this.host.getContext().startActivity(intent);
        Analytics.getInstance().logClick(0, "fa_home_events_card_click");
        Analytics.getInstance().logClick(0, "fa_events_open");
    }
}
