/*
 * Exercises the PreferenceUtills singleton against the Robolectric application's shared
 * preferences. Before each test the static mPrefUtils field is cleared by reflection, so
 * getInstance builds a fresh instance bound to the current test's application. The tests then
 * check the default notification flags and the rule that cached weather is valid only on the day
 * it was stored.
 */
package com.bravalia.qualetec.Utilis;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtillsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The instance keeps the preferences of the application it was first made with, an earlier test's. */
    @Before
    public void forgetTheInstanceOfAnEarlierTest() throws Exception {
        forgetTheInstance();
    }

    /**
     * Public and static so other tests can reset the same singleton. Reflection throws
     * NoSuchFieldException if the field is ever renamed.
     */
    public static void forgetTheInstance() throws Exception {
        Field instance = PreferenceUtills.class.getDeclaredField("mPrefUtils");
        instance.setAccessible(true);
        // A null target is accepted because the field is static. Storing null makes the next
        // getInstance create a new instance.
        instance.set(null, null);
    }

    @Test
    public void festivalNotificationsAreOnUntilTurnedOff() {
        PreferenceUtills prefs = PreferenceUtills.getInstance(context);
        // By default festival notifications start on and horoscope notifications start off.
        assertTrue(prefs.IsNatification());
        assertFalse(prefs.IsHoroNatification());

        prefs.setNotofication(false);

        assertFalse(prefs.IsNatification());
    }

    @Test
    public void cachedWeatherIsValidOnlyOnTheDayItWasStored() {
        PreferenceUtills prefs = PreferenceUtills.getInstance(context);
        // The test writes dates as yyyy-MM-dd with English digits. A stored date of yesterday is
        // rejected and today's date is accepted.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // With no weather date stored yet, the cache counts as invalid.
        assertFalse(prefs.IsValidWeatherDate());

        Calendar yesterday = Calendar.getInstance();
        // Subtracting one DATE rolls across month and year edges, so 1 March becomes 28 or 29
        // February.
        yesterday.add(Calendar.DATE, -1);
        prefs.setWeatherDate(format.format(yesterday.getTime()));
        assertFalse(prefs.IsValidWeatherDate());

        prefs.setWeatherDate(format.format(Calendar.getInstance().getTime()));
        assertTrue(prefs.IsValidWeatherDate());
    }
}
