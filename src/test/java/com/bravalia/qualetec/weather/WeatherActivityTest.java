/*
 * Runs the weather screen from a fresh preference state. With no saved address it starts the
 * location picker for a result, and the test returns an address bundle. After the forecast
 * arrives, it checks the saved address, the location label, 24 hour rows for the first day, and
 * the day navigation buttons. The @Before step clears the PreferenceUtills instance left by
 * earlier tests, so the picker path is taken.
 */
package com.bravalia.qualetec.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.PreferenceUtillsTest;
import com.shivtechs.maplocationpicker.LocationPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Before
    public void forgetTheInstancesOfAnEarlierTest() throws Exception {
        // Without this reset, an address saved earlier in the same process could make the activity
        // skip the picker.
        PreferenceUtillsTest.forgetTheInstance();
    }

    @Test
    public void thePickedPlacesForecastIsShownDayByDay() throws Exception {
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        // no saved address: the place is picked first
        Intent picker = shadowOf(weather).getNextStartedActivityForResult().intent;
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bundle address = new Bundle();
        address.putString("addressline2", "Pune");
        // The reply nests a Bundle under fullAddress. Its addressline2 value, Pune here, is what
        // the assertions expect to be saved and shown.
        shadowOf(weather).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("fullAddress", address));

        // the forecast comes from the stand-in, its answer on the main thread
        for (int wait = 0; wait < 500 && weather.forecastData == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        PreferenceUtills prefs = PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("Pune", prefs.getStringPreference("address"));
        assertEquals("Pune", weather.binding.locationText.getText().toString());
        // 24 is one row per hour of the first forecast day. prevButton is gone because dayIndex is
        // still 0.
        assertEquals(24, weather.binding.hourList.getAdapter().getItemCount());
        assertEquals(View.GONE, weather.binding.prevButton.getVisibility());

        // One click on next moves dayIndex from 0 to 1 and makes prevButton visible.
        weather.binding.nextButton.performClick();
        assertEquals(1, weather.dayIndex);
        assertEquals(View.VISIBLE, weather.binding.prevButton.getVisibility());
    }
}
