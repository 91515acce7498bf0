/*
 * Loads the nine numerology readings through `NumerologyViewModel` and reports the outcome to a
 * `NumerologyRequestCallback`. The test records the outcome in an `AtomicReference` and polls it
 * with `waitFor`. A first view model runs against the backend and checks the readings come in
 * number order. A second runs with `backend.url` pointed at a closed local port and must report
 * failure with no data set.
 */
package com.bravalia.qualetec.numerology;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.numerology.data.NumerologyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NumerologyViewModelTest {

    /**
     * Stops once the callback has set an outcome, or after 200 rounds of 25 ms. The final idle
     * runs any LiveData update posted after the callback fired.
     */
    private static void waitFor(AtomicReference<String> outcome) throws InterruptedException {
        for (int i = 0; i < 200 && outcome.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReadingsOfTheNineNumbersLoadInOrderAndAFailureIsReported() throws Exception {
        String backend = BackendStub.start();
        NumerologyViewModel viewModel = new NumerologyViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<String> outcome = new AtomicReference<>();
        NumerologyRequestCallback callback = new NumerologyRequestCallback() {
            @Override
            public void onSuccess() {
                outcome.set("ok");
            }

            @Override
            public void onFailure(String message) {
                outcome.set("failed");
            }
        };

        viewModel.loadNumerology(callback);
        waitFor(outcome);
        assertEquals("ok", outcome.get());
        NumerologyData data = viewModel.getNumerologyLiveData().getValue();
        assertNotNull(data);
        // The readings are ordered by number, so index 6 holds number 7.
        assertEquals(9, data.getNumbers().size());
        assertEquals(7, data.getNumbers().get(6).getNumber());
        assertEquals("Ketu", data.getNumbers().get(6).getPlanet());

        // A fresh view model is used so its LiveData starts empty, and the `assertNull` below
        // cannot see the first load's data.
        NumerologyViewModel offline = new NumerologyViewModel(RuntimeEnvironment.getApplication());
        outcome.set(null);
        // Nothing is expected to listen on port 9 locally, so the request fails and `onFailure` is
        // called.
        System.setProperty("backend.url", "http://127.0.0.1:9");
        try {
            offline.loadNumerology(callback);
            waitFor(outcome);
        } finally {
            // Restores the backend URL even if the wait throws, so later tests in the same JVM
            // still reach the backend.
            System.setProperty("backend.url", backend);
        }
        assertEquals("failed", outcome.get());
        assertNull(offline.getNumerologyLiveData().getValue());
    }
}
