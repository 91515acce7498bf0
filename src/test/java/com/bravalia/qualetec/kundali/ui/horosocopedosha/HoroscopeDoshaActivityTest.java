package com.bravalia.qualetec.kundali.ui.horosocopedosha;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertTrue;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.kundali.ReportTabs;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeDoshaActivityTest {

    @Test
    public void theManglikAndSadhesatiLifeTabsShowTheirReports() throws Exception {
        BackendStub.start();
        HoroscopeDoshaRepository repository = new HoroscopeDoshaRepository(KundaliNetworkModule.Companion.providesNetworkService());
        Candidate place = new Candidate("Varanasi, Uttar Pradesh, India", "Varanasi", new Geometry(new Location(25.31, 82.97)), "5.5");
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        await((scope, c) -> repository.profileDao.insert(new Profile(2, 8, 1992, 6, 30, place, "Gita", 1, "female", null), c));
        HoroscopeDoshaActivity activity = Robolectric.buildActivity(HoroscopeDoshaActivity.class).setup().get();

        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 1), "Mars gives a partial manglik dosha, mostly cancelled."));
        assertTrue(ReportTabs.shows(ReportTabs.open(activity, 3), "Sadhesati begins its rising phase."));
    }
}
