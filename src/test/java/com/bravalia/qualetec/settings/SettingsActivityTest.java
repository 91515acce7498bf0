/*
 * Drives the settings screen. Each test starts with a fresh `PreferenceUtills` and checks what the
 * switches write to it. The horoscope switch turns on only once a rashi has been chosen; until
 * then it opens the rashi list instead. The language row shows the saved language code and opens
 * the language picker.
 */
package com.bravalia.qualetec.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.PreferenceUtillsTest;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Clears the `PreferenceUtills` singleton so switch states stored by an earlier test do not
     * carry over.
     */
    @Before
    public void forgetTheInstanceOfAnEarlierTest() throws Exception {
        PreferenceUtillsTest.forgetTheInstance();
    }

    @Test
    public void switchesTurnTheNotificationsAndTheHoroscopeAsksForARashiFirst() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceUtills prefs = PreferenceUtills.getInstance(settings);
        // With no rashi chosen the row reads "None".
        assertEquals("Change rashi ( None )", ((TextView) settings.findViewById(R.id.tv_changeRashi)).getText().toString());

        // The festival notification switch starts on, so one click turns the flag off.
        settings.findViewById(R.id.switch_festival).performClick();
        assertFalse(prefs.IsNatification());

        // no rashi chosen yet: the horoscope switch opens the rashi list and leaves the flag off
        settings.findViewById(R.id.switch_horo).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(RashiListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("change", next.getStringExtra("type"));
        assertFalse(prefs.IsHoroNatification());

        // Index 0 counts as a chosen rashi, so the next click turns the horoscope flag on instead
        // of opening the list.
        prefs.setUserZodaicSign(0);
        settings.findViewById(R.id.switch_horo).performClick();
        assertTrue(prefs.IsHoroNatification());
    }

    @Test
    public void theLanguageRowShowsThePersistedLanguageAndOpensTheLanguageChoice() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView language = settings.findViewById(R.id.tv_changelamguage);
        // Only the end of the label is checked, so the text before "( en )" can change with the
        // wording.
        assertTrue(language.getText().toString().endsWith("( en )"));

        language.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), next.getComponent().getClassName());
        // not the start: the language grid is shown again
        assertFalse(next.getBooleanExtra("status", true));
    }
}
