/*
 * Fills the add-profile form with a gender, a name, a date, a time, and a place returned by a
 * stubbed place search, then confirms. It checks that the new profile is saved as the selected one
 * and that the profile selected before has lost its flag. The activity finishes before the save
 * can be seen, so the test polls the repository.
 */
package com.bravalia.qualetec.kundali.ui.profiles;

import static com.bravalia.qualetec.kundali.Coroutines.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.kundali.data.local.models.Profile;
import com.bravalia.qualetec.kundali.data.network.KundaliNetworkModule;
import com.bravalia.qualetec.kundali.data.network.models.response.Candidate;
import com.bravalia.qualetec.kundali.data.network.models.response.Geometry;
import com.bravalia.qualetec.kundali.data.network.models.response.Location;
import com.bravalia.qualetec.kundali.ui.dashboard.DashboardRepository;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddProfileActivityTest {

    /**
     * Counts profiles whose flag equals 1. Comparing with Integer.valueOf(1).equals treats a null
     * flag as not selected.
     */
    private static long selected(DashboardRepository repository) throws InterruptedException {
        List<Profile> profiles = await((scope, c) -> repository.getAllProfiles(c));
        return profiles.stream().filter(p -> Integer.valueOf(1).equals(p.isSelected())).count();
    }

    @Test
    public void aFilledFormIsSavedAsTheOnlySelectedProfile() throws Exception {
        DashboardRepository repository = new DashboardRepository(KundaliNetworkModule.Companion.providesNetworkService());
        await((scope, c) -> repository.profileDao.deleteAllProfiles(c));
        Candidate pune = new Candidate("Pune, Maharashtra, India", "Pune", new Geometry(new Location(18.52, 73.85)), "5.5");
        await((scope, c) -> repository.profileDao.insert(new Profile(10, 5, 1990, 19, 55, pune, "Ravi", 1, "male", null), c));
        AddProfileActivity activity = Robolectric.buildActivity(AddProfileActivity.class).setup().get();

        ((RadioButton) activity.findViewById(R.id.female)).setChecked(true);
        ((EditText) activity.findViewById(R.id.txt_name)).setText("Asha");
        // A null picker calls the listener methods directly. The month argument is zero-based, as
        // in DatePickerDialog, so 2 is expected to be stored as 3.
        activity.onDateSet(null, 1994, 2, 21);
        activity.onTimeSet(null, 6, 45);
        // Clicking the place field starts PlaceSearchActivity. Robolectric records that intent
        // instead of launching it, and the test reads it on the next line.
        activity.findViewById(R.id.edit_birth_place).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaceSearchActivity.class.getName(), search.getComponent().getClassName());
        Candidate place = new Candidate("Nashik, Maharashtra, India", "Nashik", new Geometry(new Location(20.0, 73.79)), "5.5");
        // Delivers RESULT_OK with a Candidate under "place", as if the search had returned. The
        // form is expected to show its full name in the field.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("place", place));
        assertEquals("Nashik, Maharashtra, India", ((TextView) activity.findViewById(R.id.edit_birth_place)).getText().toString());

        activity.findViewById(R.id.btn_confirm).performClick();
        // Confirming finishes the activity at once, before the save can be observed.
        assertTrue(activity.isFinishing());
        Profile saved = null;
        // Keeps waiting while no selected profile exists or it is still Ravi, for up to 200 rounds
        // of idling and 25 ms sleep, with a fresh lookup in each round.
        for (int i = 0; i < 200 && (saved == null || saved.getName().equals("Ravi")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            saved = await((scope, c) -> repository.getSelectedProfile(c));
        }
        assertEquals("Asha", saved.getName());
        // A separate wait covers any time in which more than one profile still carries the flag.
        // It stops as soon as one or none remain.
        for (int i = 0; i < 200 && selected(repository) > 1; i++) {
            Thread.sleep(25);
        }
        assertEquals(1, selected(repository));
        assertEquals("female", saved.getGender());
        // Month 2 from onDateSet becomes 3, and minute 45 from onTimeSet is stored as given.
        assertEquals(Integer.valueOf(3), saved.getMonth());
        assertEquals(Integer.valueOf(45), saved.getMin());
        assertEquals("Nashik", saved.getGeoname().getName());
    }
}
