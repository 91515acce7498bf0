/*
 * Checks that the pitra dosha report is fetched from the stub backend, stored in the local cache
 * against the selected profile, and served from that cache later. The cached row is overwritten
 * with a marker conclusion, and a second view model must return that marker instead of the network
 * answer.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.data.network.models.response.PitraDosha;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeDoshaViewModelTest {

    /**
     * Reads getValue directly, without an observer, for up to 200 rounds of idling the main looper
     * and sleeping 25 ms. It returns null if no value arrives in that time.
     */
    private static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return data.getValue();
    }

    @Test
    public void aDoshaReportIsFetchedOnceAndThenServedFromTheCache() throws Exception {
        BackendStub.start();
        HoroscopeDoshaRepository repository = new HoroscopeDoshaRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Varanasi, Uttar Pradesh, India", "Varanasi", new Geometry(new Location(25.31, 82.97)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(2, 8, 1992, 6, 30, place, "Gita", 1, "female", null), c));

        HoroscopeDoshaViewModel viewModel = new HoroscopeDoshaViewModel(repository, RuntimeEnvironment.getApplication());
        // This call starts the fetch. The value is published later through the main looper, which
        // is why valueOf is needed.
        viewModel.getPitraDoshaDetails();
        PitraDosha fetched = valueOf(viewModel.getPitraDosha());
        assertNotNull(fetched);
        // The stub's answer carries two remedies.
        assertEquals(2, fetched.getRemedies().size());

        Profile selected = await((scope, c) -> repository.getSelectedProfile(c));
        HoroscopeDoshaLocal cached = await((scope, c) -> repository.getHoroscopeDosha(selected, c));
        // The stored pitra dosha must equal what the view model published. The kalasarpa part
        // stays null because only the pitra report was requested.
        assertEquals(fetched, cached.getPitradosha());
        assertEquals(null, cached.getKalasarpaDetails());

        // The marker conclusion differs from the stub's answer, so the last assertion can tell
        // which source served the second view model.
        cached.setPitradosha(new PitraDosha("kept", true, null, "from the cache", null, null));
        await((scope, c) -> repository.updateHoroscopeDosha(selected, cached, c));
        // A fresh view model holds no earlier value, so its result has to come through the
        // repository.
        HoroscopeDoshaViewModel again = new HoroscopeDoshaViewModel(repository, RuntimeEnvironment.getApplication());
        again.getPitraDoshaDetails();
        assertEquals("from the cache", valueOf(again.getPitraDosha()).getConclusion());
    }
}
