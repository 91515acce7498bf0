package com.bravalia.qualetec.inAppADs.adFree;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ads.AdPrefs;
import com.bravalia.qualetec.pro.ProActivity;

/**
 * Sells the removal of every ad (the product that AdManager checks for ad-free mode).
 */
public class RemoveAdsActivity extends ProActivity {
    @Override
    protected String getProductId() {
        return getString(R.string.key_ads_remove);
    }

    @Override
    protected int getPurchaseText() {
        return R.string.remove_ads_purchase;
    }

    @Override
    protected void grant() {
        AdPrefs.getInstance(this).setAdFree(true);
    }
}
