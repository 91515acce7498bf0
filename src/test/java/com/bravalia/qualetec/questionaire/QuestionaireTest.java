/*
 * Drives the interests questionnaire. Submitting with no choice must start nothing. After picking
 * two options, submitting stores a JSON of every interest flag under `questionaire_data` and moves
 * on to the questionnaire package's `PersonalData` screen.
 */
package com.bravalia.qualetec.questionaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionaireTest {

    @Test
    public void theChosenInterestsAreStoredAndThePersonalDataScreenFollows() throws Exception {
        // Clears the `mPrefUtils` singleton so `PreferenceUtills` is rebuilt for this test's
        // application rather than reused from an earlier test.
        Field instance = PreferenceUtills.class.getDeclaredField("mPrefUtils");
        instance.setAccessible(true);
        instance.set(null, null);
        Questionaire activity = Robolectric.buildActivity(Questionaire.class).setup().get();
        // The test reads the device-protected `pref` file directly. The stored answers are checked
        // where `PreferenceUtills` actually writes them.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().createDeviceProtectedStorageContext().getSharedPreferences("pref", Context.MODE_PRIVATE);

        activity.findViewById(R.id.submit_button).performClick();
        // With no interest selected, submit starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.kundali_option).performClick();
        activity.findViewById(R.id.muhurat_option).performClick();
        activity.findViewById(R.id.submit_button).performClick();
        String stored = prefs.getString("questionaire_data", "");
        // Unselected interests are stored as `false` rather than left out, as the `horoscope`
        // check shows. The stored string is the failure message.
        assertTrue(stored, stored.contains("\"kundali\":true") && stored.contains("\"muhurat\":true") && stored.contains("\"horoscope\":false"));
        // `PersonalData` here is resolved in this package, not the numerology data class.
        assertEquals(PersonalData.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
