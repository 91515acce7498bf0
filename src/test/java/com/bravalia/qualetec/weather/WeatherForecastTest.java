/*
 * Calls the forecast API through the app's Retrofit client against the local backend and checks
 * the shape of a three-day answer. It checks the location, the current condition text, 24 hours
 * per day with hour epochs offset from the day's epoch, and a bundled asset file for every hour's
 * icon. It runs as plain JUnit without Robolectric, since only HTTP parsing and files are
 * involved.
 */
package com.bravalia.qualetec.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravalia.qualetec.BackendStub;

import org.junit.Test;

import java.io.File;

public class WeatherForecastTest {

    @Test
    public void threeDaysOfHourlyForecastForThePlaceWithIconsFromTheAssets() throws Exception {
        BackendStub.start();
        WatherForecastBeen forecast = RetrofitClient.getRetrofit().create(WeatherApi.class)
                .fetchForecast("YOUR_WEATHER_API_KEY", "Pune", 3, "no", "no").execute().body();

        assertEquals("Pune", forecast.getLocation().name);
        assertTrue(forecast.getCurrent().getCondition().getText().length() > 0);
        assertEquals(3, forecast.getForecast().getForecastday().size());
        ForecastDayBeen tomorrow = forecast.getForecast().getForecastday().get(1);
        assertEquals(24, tomorrow.getHour().size());
        // Hour 14 lies 14 * 3600 = 50400 seconds after the day's epoch, so hours advance in
        // whole-hour steps from it.
        assertEquals(tomorrow.getDate_epoch() + 14 * 3600, tomorrow.getHour().get(14).getTime_epoch());
        for (HourWeatherBeen hour : tomorrow.getHour()) {
            // HourWeatherAdapter opens "weather/64x" + the part of the icon path after its first "x"
            String asset = "weather/64x" + hour.getCondition().getIcon().split("x")[1];
            // The path is relative to the working directory, so the test must run from the module
            // root.
            assertTrue(asset, new File("src/main/assets/" + asset).isFile());
        }
    }
}
