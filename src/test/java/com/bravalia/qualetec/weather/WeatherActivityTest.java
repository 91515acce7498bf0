package com.bravalia.qualetec.weather;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.PreferenceUtillsTest;
import com.google.gson.Gson;
import com.shivtechs.maplocationpicker.LocationPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Before
    public void forgetTheInstancesOfAnEarlierTest() throws Exception {
        PreferenceUtillsTest.forgetTheInstance();
        // built by an earlier test, maybe before the stand-in's address was set
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    @Test
    public void thePickedPlacesForecastIsShownDayByDay() throws Exception {
        BackendStub.start();
        // today's forecast for the place, as the screen caches it after a fetch (Retrofit answers on the
        // main thread only on a device)
        WatherForecastBeen forecast = RetrofitClient.getRetrofit().create(WeatherApi.class)
                .fetchForecast("YOUR_WEATHER_API_KEY", "Pune", 3, "no", "no").execute().body();
        PreferenceUtills prefs = PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
        prefs.setStringPreference("weather", new Gson().toJson(forecast));
        prefs.setWeatherDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        // no saved address: the place is picked first
        Intent picker = shadowOf(weather).getNextStartedActivityForResult().intent;
        assertEquals(LocationPickerActivity.class.getName(), picker.getComponent().getClassName());
        Bundle address = new Bundle();
        address.putString("addressline2", "Pune");
        shadowOf(weather).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("fullAddress", address));

        assertEquals("Pune", prefs.getStringPreference("address"));
        assertEquals("Pune", weather.binding.locationText.getText().toString());
        assertEquals(24, weather.binding.hourList.getAdapter().getItemCount());
        assertEquals(View.GONE, weather.binding.prevButton.getVisibility());

        weather.binding.nextButton.performClick();
        assertEquals(1, weather.dayIndex);
        assertEquals(View.VISIBLE, weather.binding.prevButton.getVisibility());
    }
}
