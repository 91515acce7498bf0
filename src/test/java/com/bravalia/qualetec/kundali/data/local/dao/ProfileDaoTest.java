/*
 * Exercises profile storage through DashboardRepository and its ProfileDao, calling suspend
 * functions from Java through Coroutines.await. The test clears the table, inserts two profiles,
 * checks that nested place fields survive a round trip, moves the selection, filters by name, and
 * deletes. Each await blocks until its call completes, so the steps run strictly in order.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.ui.dashboard.DashboardRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileDaoTest {

    /**
     * Builds profiles that differ only in name and selected flag, where 1 marks the selected one,
     * as the later assertions expect.
     */
    private static Profile profile(String name, int selected) {
        Candidate place = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        return new Profile(10, 5, 1990, 19, 55, place, name, selected, "male", null);
    }

    @Test
    public void selectingAProfileUnselectsTheOthersAndDeletingRemovesIt() throws Exception {
        DashboardRepository repository = new DashboardRepository(KundaliNetworkModule.Companion.providesNetworkService());
        ProfileDao dao = repository.profileDao;
        // Clearing first keeps rows left by earlier tests from changing the counts below.
        await((scope, c) -> dao.deleteAllProfiles(c));
        await((scope, c) -> dao.insert(profile("Ravi", 1), c));
        await((scope, c) -> dao.insert(profile("Sita", 0), c));

        List<Profile> all = await((scope, c) -> repository.getAllProfiles(c));
        assertEquals(2, all.size());
        // The nested location and the time zone string must come back intact. The latitude is
        // compared within 0.001.
        assertEquals(18.52, all.get(0).getGeoname().getGeometry().getLocation().getLat(), 0.001);
        assertEquals("5.5", all.get(0).getGeoname().getTimeZone());
        assertEquals("Ravi", ((Profile) await((scope, c) -> repository.getSelectedProfile(c))).getName());

        // Taking the second row as Sita relies on getAllProfiles returning rows in insertion
        // order.
        Profile sita = all.get(1);
        await((scope, c) -> repository.updateSelectedProfile(sita, c));
        assertEquals("Sita", ((Profile) await((scope, c) -> repository.getSelectedProfile(c))).getName());
        // "av" occurs in Ravi and not in Sita, so one row is expected. That row must have lost its
        // flag after Sita was selected.
        List<Profile> byName = await((scope, c) -> dao.getAllProfilesonName("av", c));
        assertEquals(1, byName.size());
        assertEquals(Integer.valueOf(0), byName.get(0).isSelected());

        await((scope, c) -> repository.deleteProfile(sita, c));
        // After the selected Sita is deleted, no selected profile is expected, so deleting does
        // not hand the selection to Ravi.
        assertNull(await((scope, c) -> repository.getSelectedProfile(c)));
        assertEquals(1, ((List<?>) await((scope, c) -> repository.getAllProfiles(c))).size());
    }
}
