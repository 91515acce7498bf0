/*
 * Loads `ShopActivity` against the backend and waits until the featured list has rows. It checks
 * three featured items and that the numerology card opens `NumerologyActivity`.
 */
package com.bravalia.qualetec.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.numerology.NumerologyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Test
    public void theShopListsTheFeaturedItemsAndItsNumerologyCardOpensTheForm() throws Exception {
        BackendStub.start();
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        RecyclerView featured = activity.findViewById(R.id.featured_recycler);
        // Waits at most 200 rounds of 25 ms. The adapter may be null until the response arrives,
        // so that is checked before the count.
        for (int i = 0; i < 200 && (featured.getAdapter() == null || featured.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(3, featured.getAdapter().getItemCount());

        activity.findViewById(R.id.numerology_card).performClick();
        assertEquals(NumerologyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
