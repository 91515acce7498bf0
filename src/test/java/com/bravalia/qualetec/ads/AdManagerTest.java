/*
 * Checks that AdManager keeps banner and native ads away only after the general ad-removal
 * purchase. Purchases are fed straight into onPurchaseDetails as billing results, and AdPrefs
 * records them. The banner container and a native-ad holder are inspected for children after each
 * step.
 */
package com.bravalia.qualetec.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bravalia.qualetec.R;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Builds an OK (code 0) purchase result holding one purchase whose JSON names only the given
     * product id, with an empty signature.
     */
    private static Purchase.PurchasesResult bought(String sku) throws JSONException {
        return new Purchase.PurchasesResult(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"" + sku + "\"}", "")));
    }

    /**
     * Replaces the activity's content with a fresh container carrying the banner id, so AdManager
     * can find it through the activity. The test calls it again later to start from an empty
     * banner.
     */
    private static LinearLayout bannerOf(Activity activity) {
        LinearLayout banner = new LinearLayout(activity);
        banner.setId(R.id.banner_container);
        activity.setContentView(banner);
        return banner;
    }

    @Test
    public void onlyTheAdRemovalPurchaseKeepsBannerAndNativeAdsAway() throws JSONException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout banner = bannerOf(activity);
        AdManager manager = new AdManager(activity);
        AdPrefs prefs = AdPrefs.getInstance(activity);

        // A horoscope-only purchase: ads stay, a banner is asked for (the stand-in never fills it).
        manager.onPurchaseDetails(BillingClient.SkuType.INAPP, bought("horoscope_ads.remove"));
        // Runs the tasks queued on the main looper before the banner is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Handling a purchase also clears the first-launch flag.
        assertFalse(prefs.isFirstLaunch());
        assertTrue(prefs.isHoroAdFree());
        assertFalse(prefs.isAdFree());
        // One child shows that a banner view was added.
        assertEquals(1, banner.getChildCount());
        LinearLayout natives = new LinearLayout(activity);
        manager.loadNativeAd(natives, activity);
        assertEquals(1, natives.getChildCount());

        // The ad-removal id is read from string resources, so the test follows whatever value the
        // app defines.
        manager.onPurchaseDetails(BillingClient.SkuType.INAPP, bought(activity.getString(R.string.key_ads_remove)));
        assertTrue(prefs.isAdFree());
        banner = bannerOf(activity);
        // loadAds runs on the fresh container, and with the ad-free flag set it hides the
        // container and adds nothing to it.
        manager.loadAds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
        // A new native holder is expected to stay empty as well.
        natives = new LinearLayout(activity);
        manager.loadNativeAd(natives, activity);
        assertEquals(0, natives.getChildCount());
    }
}
