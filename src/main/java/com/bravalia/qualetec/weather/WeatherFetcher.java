/*
 * Loads the three-day forecast for an address and prefers a copy cached in preferences. When the
 * stored weather date is still valid, the cached JSON is parsed with Gson and passed straight to
 * the view. Otherwise an asynchronous Retrofit request runs, and a non-null body is saved as JSON
 * together with today's date before it is shown. Failures and null bodies go to showError. A
 * non-null view must be a WeatherActivity, since every path casts to it.
 */
package com.bravalia.qualetec.weather;

import android.util.Log;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeatherFetcher {
    /**
     * The shared instance from RetrofitClient, kept next to the API proxy created from it.
     */
    Retrofit retrofit;
    WeatherApi api;

    public WeatherFetcher() {
        Retrofit retrofit = RetrofitClient.getRetrofit();
        this.retrofit = retrofit;
        this.api = (WeatherApi) retrofit.create(WeatherApi.class);
    }

    public void fetchWeather(final WeatherView view, String address) {
        // Use the cached forecast while it is still valid for today
        if (PreferenceUtills.getInstance(CalendarApplication.getInstance()).IsValidWeatherDate()) {
            Log.e("getweather", "local");
            Gson gson = new Gson();
            // With a null view the cached forecast is neither parsed nor shown.
            if (view != null) {
                ((WeatherActivity) view).showWeather((WatherForecastBeen) gson.fromJson(PreferenceUtills.getInstance(CalendarApplication.getInstance()).getStringPreference("weather"), WatherForecastBeen.class));
                return;
            }
            return;
        }
        // Asks for 3 days, one for each page in WeatherActivity, with air quality and alerts off.
        // enqueue returns at once, and on Android Retrofit delivers the callback on the main
        // thread, so the view can be updated directly.
        this.api.fetchForecast("YOUR_WEATHER_API_KEY", address, 3, "no", "no").enqueue(new Callback<WatherForecastBeen>() {
            @Override // retrofit2.Callback
            public void onFailure(Call<WatherForecastBeen> call, Throwable t) {
                Log.e("getweather", "error");
                Log.e("getweather", String.valueOf(t.getLocalizedMessage()));
                WeatherView weatherView = view;
                if (weatherView != null) {
                    ((WeatherActivity) weatherView).showError(t.getMessage());
                }
            }

            @Override // retrofit2.Callback
            public void onResponse(Call<WatherForecastBeen> call, Response<WatherForecastBeen> response) {
                // Retrofit gives a null body for non-2xx responses, so those reach showError with
                // the HTTP status message.
                if (response.body() == null) {
                    WeatherView weatherView = view;
                    if (weatherView != null) {
                        ((WeatherActivity) weatherView).showError(response.message());
                        return;
                    }
                    return;
                }
                Log.e("getweather", "apicall");
                Log.e("data", response.body().toString());
                Log.e("data", response.body().current.getCondition().getText());
                Gson gson = new Gson();
                // The JSON is stored under "weather" and the date is stored in yyyy-MM-dd form,
                // both before display. This is the copy the cached path parses on later calls.
                PreferenceUtills.getInstance(CalendarApplication.getInstance()).setStringPreference("weather", gson.toJson(response.body()));
                PreferenceUtills.getInstance(CalendarApplication.getInstance()).setWeatherDate(Utils.getStringByCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
                WeatherView weatherView2 = view;
                if (weatherView2 != null) {
                    ((WeatherActivity) weatherView2).showWeather(response.body());
                }
            }
        });
    }

    /**
     * Has no methods, so callers cast to WeatherActivity to reach showWeather and showError.
     */
    public interface WeatherView {
    }
}
