/*
 * Drives the numerology form and its detail screen in Robolectric. `open` starts the backend and
 * launches `NumerologyDetail` with a `PersonalData` extra. It then pumps the main looper until the
 * destiny title has text, so the readings fetched from the backend are on screen before any
 * assertion. The remaining tests check the titles and planet shown, the digit reduction done by
 * `NumerologyActivity.onDateSet`, and the prompt for a date of birth.
 */
package com.bravalia.qualetec.numerology;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.time.Duration;
import android.widget.TextView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.numerology.data.PersonalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumerologyDetailTest {

    /**
     * Waits at most 200 rounds of 25 ms, about five seconds. If the destiny title stays empty it
     * still returns the activity, and the caller's text assertions then fail.
     */
    private static NumerologyDetail open(PersonalData person) throws Exception {
        BackendStub.start();
        // The detail screen reads the person from the `personal_data` extra, so this key must
        // match what `NumerologyDetail` looks up.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumerologyDetail.class).putExtra("personal_data", person);
        NumerologyDetail activity = Robolectric.buildActivity(NumerologyDetail.class, intent).setup().get();
        TextView destiny = activity.findViewById(R.id.tv_bhagyank_title);
        for (int i = 0; i < 200 && destiny.getText().length() == 0; i++) {
            // Advances Robolectric's main-looper clock and also sleeps in real time. Work posted
            // from a background response thread gets both wall time to arrive and a looper turn to
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        return activity;
    }

    @Test
    public void theResultShowsTheReadingsOfThePsychicAndDestinyNumbers() throws Exception {
        // The last two arguments are the numbers 1 and 7 whose titles and planet the assertions
        // expect.
        NumerologyDetail activity = open(new PersonalData("Ravi", "male", "32", "19:55", "Pune", "5.5", 1, 7));
        assertEquals("Psychic number 1 (Sun)", ((TextView) activity.findViewById(R.id.tv_moolank_title)).getText().toString());
        assertEquals("Destiny number 7 (Ketu)", ((TextView) activity.findViewById(R.id.tv_bhagyank_title)).getText().toString());
    }

    @Test
    public void thePlanetShownIsThatOfThePsychicNumber() throws Exception {
        NumerologyDetail activity = open(new PersonalData("Ravi", "male", "32", "19:55", "Pune", "5.5", 1, 7));
        assertEquals("Sun", ((TextView) activity.findViewById(R.id.tv_planet)).getText().toString());
    }

    /**
     * Born 29 September 1999: the day sums to 11 and the date to 12, which reduce to 2 and 3, so the form hands on
     * one-digit numbers that have a reading.
     */
    @Test
    public void aDateWhoseDigitsSumPastNineIsReducedToOneDigit() throws Exception {
        NumerologyActivity form = Robolectric.buildActivity(NumerologyActivity.class).setup().get();
        // `onDateSet` takes a zero-based month as `DatePickerDialog` supplies it, so 8 here is
        // September.
        form.onDateSet(null, 1999, 8, 29);
        assertEquals(Integer.valueOf(2), form.getPersonalData().getPhychicNumer());
        assertEquals(Integer.valueOf(3), form.getPersonalData().getDestinyNumber());

        // The form's own `PersonalData`, already holding psychic number 2, is what the detail
        // screen receives.
        NumerologyDetail activity = open(form.getPersonalData());
        assertEquals("Psychic number 2 (Moon)", ((TextView) activity.findViewById(R.id.tv_moolank_title)).getText().toString());
    }

    @Test
    public void pickingAGenderAsksForTheDateOfBirthNext() {
        NumerologyActivity form = Robolectric.buildActivity(NumerologyActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.name_input)).setText("Ravi");
        // A name is filled in and a gender picked, but no date of birth is set, so the form shows
        // a Snackbar asking for it.
        form.findViewById(R.id.male_button).performClick();
        // The Snackbar is posted to the main looper, so its text exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = form.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(form.getString(R.string.select_dob), message.getText().toString());
    }
}
