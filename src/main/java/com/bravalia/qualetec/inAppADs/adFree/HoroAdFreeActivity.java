package com.bravalia.qualetec.inAppADs.adFree;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.pro.ProActivity;

/**
 * Sells the horoscope without its rewarded ad (the product that AdManager checks for it).
 */
public class HoroAdFreeActivity extends ProActivity {
    @Override
    protected String getProductId() {
        return "horoscope_ads.remove";
    }

    @Override
    protected int getPurchaseText() {
        return R.string.horo_ad_free_purchase;
    }

    @Override
    protected void grant() {
        AdPrefs.getInstance(this).setHoroAdFree(true);
    }
}
