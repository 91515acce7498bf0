/*
 * Click listener for a promoted app in the home drawer. It logs the click, closes the drawer, then
 * opens a link built from the promotion's app URL and bundle id.
 */
package com.bravalia.qualetec.home;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Utils;
import com.lanritec.model.AppPromotionData;

public final class PromotionInstallClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final AppPromotionData promotionData;

    public PromotionInstallClickListener(HomeFragment homeFragment, AppPromotionData appPromotionData) {
        this.fragment = homeFragment;
        this.promotionData = appPromotionData;
    }

    @Override
    public final void onClick(View view) {
        Analytics.getInstance().logClick(1, "fa_menu_promotion_install_click");
        // The drawer is closed before the link opens, so it is not left open when the user
        // returns.
        fragment.mainBinding.drawerLayout.closeDrawer(GravityCompat.START);
        // The link is a plain concatenation of the app URL and the bundle id, with no separator
        // added.
        Utils.gotoLink(promotionData.getAppURL() + promotionData.getBundleId(), fragment.requireActivity());
    }
}
