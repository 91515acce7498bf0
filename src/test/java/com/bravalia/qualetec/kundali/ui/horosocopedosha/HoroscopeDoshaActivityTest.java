/*
 * Tests the dosha screen for one seeded selected profile. One test checks the report text of tabs
 * 1 and 3 after their loaders hide. The other pushes an ErrorModel into the view model of each tab
 * from 1 to 3 and checks that the latest dialog shows its message. openForGita does the setup both
 * share.
 */
package com.bravalia.qualetec.kundali.ui.horosocopedosha;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.kundali.ReportTabs;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.ErrorModel;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeDoshaActivityTest {

    /**
     * Starts the stub, replaces every profile with one selected profile, and builds the activity
     * through setup, so it is resumed and its tabs can load.
     */
    private static HoroscopeDoshaActivity openForGita() throws Exception {
        BackendStub.start();
        HoroscopeDoshaRepository repository = new HoroscopeDoshaRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Varanasi, Uttar Pradesh, India", "Varanasi", new Geometry(new Location(25.31, 82.97)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(2, 8, 1992, 6, 30, place, "Gita", 1, "female", null), c));
        return Robolectric.buildActivity(HoroscopeDoshaActivity.class).setup().get();
    }

    @Test
    public void theManglikAndSadhesatiLifeTabsShowTheirReports() throws Exception {
        HoroscopeDoshaActivity activity = openForGita();

        // Both tabs are opened in turn on the same activity. Each open switches the pager and
        // waits for that tab's loader.
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 1), "Mars gives a partial manglik dosha, mostly cancelled."));
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 3), "Sadhesati begins its rising phase."));
    }

    @Test
    public void aFailedRequestOfTheManglikOrASadhesatiTabIsShownOnTheScreen() throws Exception {
        HoroscopeDoshaActivity activity = openForGita();

        for (int position = 1; position <= 3; position++) {
            // Opening first waits for the fragment and its loader, so findFragmentByTag returns a
            // fragment and the error arrives after the normal answer has loaded.
            ReportTabs.open(activity, position);
            Fragment tab = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
            // A ViewModelProvider on the fragment returns the HoroscopeDoshaViewModel held in that
            // fragment's store, creating one if none exists. setValue needs the main thread, which
            // is the test thread under Robolectric.
            new ViewModelProvider(tab).get(HoroscopeDoshaViewModel.class).getMErrorModel()
                    .setValue(new ErrorModel("500", "Report " + position + " failed"));
            // Idling runs the observer dispatch and the dialog display queued on the main looper
            // before the dialog is read.
            shadowOf(Looper.getMainLooper()).idle();

            // The latest dialog is the one most recently shown, so each pass reads the dialog for
            // its own position; position 2 expects "Report 2 failed".
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Report " + position + " failed", message.getText().toString());
        }
    }
}
