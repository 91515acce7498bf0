/*
 * Loads November 2021 through `ShubMuhuruthViewModel` and waits for its LiveData. It checks that
 * four tabs arrive, that the last one is not empty, and that every entry has a date and a first
 * muhurat other than "NA".
 */
package com.bravalia.qualetec.shubmuhurath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;
import java.util.List;

/** The muhurat screen's four tabs for a month of the shipped years (the screen opens on today). */
@RunWith(RobolectricTestRunner.class)
public class ShubMuhuruthViewModelTest {
    @Test
    public void monthGivesFourTabsOfDaysWithAMuhurat() throws Exception {
        ShubMuhuruthViewModel viewModel = new ShubMuhuruthViewModel();
        // The month argument is zero-based, so 10 is November.
        viewModel.loadMuhurat(new GregorianCalendar(2021, 10, 1));
        // Waits at most 500 rounds of 20 ms, about ten seconds, idling before each sleep so a
        // posted value is delivered.
        for (int i = 0; i < 500 && viewModel.getMuhuratLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<List<ShubMuhuruthBean>> tabs = viewModel.getMuhuratLiveData().getValue();
        assertEquals(4, tabs.size());
        assertFalse(tabs.get(3).isEmpty());
        for (List<ShubMuhuruthBean> tab : tabs) {
            for (ShubMuhuruthBean bean : tab) {
                assertNotNull(bean.getDate());
                // Only the first muhurat of each entry is checked against "NA".
                assertNotEquals("NA", bean.getMuhurat().get(0));
            }
        }
    }
}
