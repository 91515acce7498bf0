/*
 * Shares the current horoscope through Utils.openWhatsApp as a two-part text. The first part is
 * the sign label and name, then a blank line, then the prediction label and the description
 * exactly as shown. Two analytics events are logged first, one naming the selected period.
 */
package com.bravalia.qualetec.horoscope;

import android.view.View;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;

public final class ShareHoroscopeClickListener implements View.OnClickListener {
    public final HoroscopeFragment fragment;

    public ShareHoroscopeClickListener(HoroscopeFragment horoscopeFragment) {
        this.fragment = horoscopeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A daily selection gives fa_share_daily_horoscope; before any tab click the name is
        // "Daily", giving fa_share_Daily_horoscope.
        Analytics.getInstance().logClick(1, "fa_share_" + fragment.selectedPeriodName + "_horoscope");
        Analytics.getInstance().logClick(1, "fa_share_horoscope");
        // Indexed by selectedRashi, so this array's order has to match the spinner and drawable
        // order.
        String[] rashiNames = fragment.getResources().getStringArray(R.array.rashi);
        Utils.openWhatsApp(fragment.requireActivity(),
                fragment.getResources().getString(R.string.rasi) + " : " + rashiNames[fragment.selectedRashi] + "\n\n"
                + fragment.getResources().getString(R.string.prediction) + " : " + fragment.binding.tvDescription.getText());
    }
}
