/*
 * Types a place into the search box, clears the box, and types the same place again, checking the
 * result count each time. The expected counts are one for "Varanasi", zero for the empty box, and
 * one again, so a repeated query after clearing is still run.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SearchView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlaceSearchActivityTest {

    /**
     * Sets the query without submitting it, then moves the looper 600 ms. For non-empty text it
     * polls up to 100 times, 20 ms each, until the adapter has items. Empty text is read at once,
     * since zero is expected.
     */
    private static int placesFoundFor(PlaceSearchActivity activity, String text) throws InterruptedException {
        ((SearchView) activity.findViewById(R.id.searchText)).setQuery(text, false);
        // past the half second that the screen waits for typing to stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int wait = 0; wait < 100 && !text.isEmpty() && PlaceSearchActivity.getAdapter(activity).getItemCount() == 0; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return PlaceSearchActivity.getAdapter(activity).getItemCount();
    }

    @Test
    public void aPlaceSearchedAgainAfterTheBoxWasClearedIsFoundAgain() throws Exception {
        BackendStub.start();
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class).setup().get();

        assertEquals(1, placesFoundFor(activity, "Varanasi"));
        assertEquals(0, placesFoundFor(activity, ""));
        // The same text as the first call must be searched again rather than skipped as unchanged.
        assertEquals(1, placesFoundFor(activity, "Varanasi"));
    }
}
