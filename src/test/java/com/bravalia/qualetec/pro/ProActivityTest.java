/*
 * Opens the two ad-free purchase screens, both subclasses of `ProActivity`. It checks that the
 * purchase label on each shows that screen's own product string.
 */
package com.bravalia.qualetec.pro;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.inAppADs.adFree.HoroAdFreeActivity;
import com.bravalia.qualetec.inAppADs.adFree.RemoveAdsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProActivityTest {

    /**
     * `setup()` runs create, start and resume, so the label has already been set by the screen's
     * startup code when it is read.
     */
    private static String purchaseWords(Class<? extends ProActivity> screen) {
        ProActivity activity = Robolectric.buildActivity(screen).setup().get();
        return ((TextView) activity.findViewById(R.id.tv_purchase)).getText().toString();
    }

    @Test
    public void theAdFreeScreensSellTheirOwnProductNotPro() {
        // The expected strings come from app resources, so the check holds for whatever text the
        // active locale supplies.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.remove_ads_purchase), purchaseWords(RemoveAdsActivity.class));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.horo_ad_free_purchase), purchaseWords(HoroAdFreeActivity.class));
    }
}
