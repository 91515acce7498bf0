/*
 * Opens a holiday card for editing: on click it starts CreateHolidayActivity through the adapter's
 * context, with the card's holiday under the "data" extra, and then logs two analytics events.
 */
package com.bravalia.qualetec.ui.holiday;

import android.content.Intent;
import android.view.View;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.databinding.HolidayItemBinding;

final class HolidayCardClickListener
implements View.OnClickListener {
    final HolidayAdapter host;
    final HolidayItemBinding item;

    HolidayCardClickListener(HolidayAdapter holidayAdapter, HolidayItemBinding holidayItemBinding) {
        this.host = holidayAdapter;
        this.item = holidayItemBinding;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.host.getContext(), CreateHolidayActivity.class);
        // setFlags replaces any flags already on the intent with this single value before the
        // activity is started from a non-activity context.
        intent.setFlags(268435456);
        intent.putExtra("data", this.item.getHoliday());
        this.host.getContext().startActivity(intent);
        Analytics.getInstance().logClick(0, "fa_home_holidays_card_click");
        Analytics.getInstance().logClick(0, "fa_holidays_open");
    }
}
