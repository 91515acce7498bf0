/*
 * Seeds one selected profile, opens AboutProfileActivity against the stub backend, and checks that
 * the tab at position 1 shows "Surya" once its loader hides. The table is cleared first, so Ravi
 * is the only profile the screen can read.
 */
package com.bravalia.qualetec.kundali.ui.aboutprofile;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertTrue;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.kundali.ReportTabs;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.ui.dashboard.DashboardRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutProfileActivityTest {

    @Test
    public void theNumerologyTabShowsTheTableOfTheSelectedProfile() throws Exception {
        BackendStub.start();
        // Used here only to reach profileDao and seed the database that the activity reads.
        DashboardRepository repository = new DashboardRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(10, 5, 1990, 19, 55, place, "Ravi", 1, "male", null), c));
        AboutProfileActivity activity = Robolectric.buildActivity(AboutProfileActivity.class).setup().get();

        // open throws an AssertionError if the loader never hides. shows then needs a visible
        // TextView whose whole text is "Surya".
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 1), "Surya"));
    }
}
