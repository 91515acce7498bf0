/*
 * Weather screen that shows the current conditions and an hourly list for one of three forecast
 * days. On first use it opens a location picker and saves the chosen address in preferences; later
 * launches reuse that address to request the forecast. The result arrives through showWeather or
 * showError, which switch between the content, progress and error views. showWeather stores the
 * response that updateDay reads. The prev and next buttons move dayIndex between 0 and 2, refresh
 * the list and log an analytics event for the new day.
 */
package com.bravalia.qualetec.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.ads.AdManager;
import com.bravalia.qualetec.databinding.BaseWeatherBinding;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.shivtechs.maplocationpicker.LocationPickerActivity;

import java.util.Calendar;
import java.util.Objects;

public class WeatherActivity extends AppCompatActivity implements WeatherFetcher.WeatherView, ViewClickListener {
    BaseWeatherBinding binding;
    /**
     * Set by showWeather. updateDay reads it, so a day change must not happen before a response
     * has been shown.
     */
    WatherForecastBeen forecastData;
    HourWeatherAdapter hourAdapter;
    /**
     * Indexed by dayIndex after each move, so it needs one entry for each reachable day, 0 to 2.
     */
    String[] analyticsEvents = {"fa_weather_today", "fa_weather_tomorrow", "fa_weather_day_after_tomorrow"};
    /**
     * Created in onCreate and asked to load ads on every resume.
     */
    AdManager weatherFetcher;
    WeatherLoader weatherLoader;

    /**
     * Rebinds the screen to forecast day dayIndex. The day's hours go to the adapter, and its
     * epoch seconds times 1000 become the date label. The arrows hide at the ends: at dayIndex 2,
     * next is GONE (8) and prev is VISIBLE (0).
     */
    private void updateDay() {
        this.hourAdapter.setHours(this.forecastData.getForecast().getForecastday().get(this.dayIndex).getHour());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.forecastData.forecast.getForecastday().get(this.dayIndex).getDate_epoch() * 1000);
        this.binding.dateText.setText(Utils.getStringByCalendar(calendar, "dd MMMM ,EEE"));
        this.binding.nextButton.setVisibility(this.dayIndex == 2 ? 8 : 0);
        this.binding.prevButton.setVisibility(this.dayIndex != 0 ? 0 : 8);
        if (this.dayIndex == 0) {
            // For today, scrolls to the row at the current hour of day, for example 14 at 2 PM.
            // This lands on that hour only when the list begins at midnight.
            this.binding.hourList.scrollToPosition(Integer.parseInt(Utils.getStringByCalendar(Calendar.getInstance(), "HH")));
        }
    }

    public void showError(String error) {
        Log.e("showError", "in");
        this.binding.contentLayout.setVisibility(8);
        this.binding.progressBar.setVisibility(8);
        this.binding.errorView.setVisibility(0);
    }

    public void showWeather(WatherForecastBeen watherForecastBeen) {
        Log.e("onSuccessAPiWeather", "in");
        Log.e("showContent", "in");
        this.binding.contentLayout.setVisibility(0);
        this.binding.progressBar.setVisibility(8);
        this.binding.errorView.setVisibility(8);
        // The response is stored before updateDay runs, because updateDay reads it. Location and
        // current condition must be present for the labels.
        this.forecastData = watherForecastBeen;
        this.binding.conditionText.setText(watherForecastBeen.current.getCondition().getText());
        // The float is followed by the degree string, for example "21.5" plus the degree resource.
        this.binding.temperatureText.setText(watherForecastBeen.getCurrent().getTemp_c() + getString(R.string.degree));
        this.binding.locationText.setText(watherForecastBeen.getLocation().name);
        updateDay();
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for the request code 2345 used in onCreate, for RESULT_OK (-1) and for a
        // non-null intent. In every other case nothing is saved and no fetch starts.
        if (requestCode != 2345 || resultCode != -1 || data == null) {
            return;
        }
        // The picker returns a Bundle under fullAddress. Only its addressline2 entry is kept, and
        // a missing bundle or entry stops here.
        Bundle bundleExtra = data.getBundleExtra("fullAddress");
        StringBuilder sb = new StringBuilder();
        if (bundleExtra == null) {
            return;
        }
        String addressLine2 = bundleExtra.getString("addressline2");
        if (addressLine2 == null) {
            return;
        }
        sb.append(addressLine2);
        // Saving under "address" lets later launches of onCreate skip the picker.
        PreferenceUtills.getInstance(this).setStringPreference("address", sb.toString());
        WeatherLoader weatherLoader = this.weatherLoader;
        String address = PreferenceUtills.getInstance(this).getStringPreference("address");
        // Only checks that the loader exists. The fetch itself passes this activity and the saved
        // address to CalendarDataManager.fetchWeather.
        Objects.requireNonNull(weatherLoader);
        CalendarDataManager.getInstance().fetchWeather(this, address);
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (BaseWeatherBinding) DataBindingUtil.setContentView(this, R.layout.activity_weather);
        // The picker library's static API key is set from resources before the picker can be
        // launched.
        com.shivtechs.maplocationpicker.MapUtility.apiKey = getResources().getString(R.string.map_api_key);
        this.binding.setHandler(this);
        // Orientation 1 is vertical, and false means the list is not reversed.
        this.binding.hourList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Starts with no hours; rows appear once showWeather calls updateDay.
        this.hourAdapter = new HourWeatherAdapter(null);
        this.binding.hourList.setAdapter(this.hourAdapter);
        this.weatherLoader = new WeatherLoader();
        this.weatherFetcher = new AdManager(this);
        // With no saved address, the picker opens and fetching waits for onActivityResult.
        // Otherwise the saved address is fetched at once.
        if (PreferenceUtills.getInstance(this).getStringPreference("address") == null) {
            startActivityForResult(new Intent(this, LocationPickerActivity.class), 2345);
        } else {
            WeatherLoader weatherLoader = this.weatherLoader;
            String address = PreferenceUtills.getInstance(this).getStringPreference("address");
            Objects.requireNonNull(weatherLoader);
            CalendarDataManager.getInstance().fetchWeather(this, address);
        }
        Analytics.getInstance().logClick(1, "weather enter");
    }

    @Override // android.view.ContextThemeWrapper
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override // com.bravalia.qualetec.ViewClickListener
    public void onClick(View view) {
        Analytics analyticsInstance;
        String str;
        // Prev stops at day 0 and next stops at day 2, so dayIndex stays within the three fetched
        // days. Back finishes the activity and any other id is ignored. The event for the new day
        // is logged after updateDay, so moving from day 0 to day 1 logs fa_weather_tomorrow.
        if (view.getId() != R.id.iv_prev) {
            if (view.getId() == R.id.iv_next) {
                if (this.dayIndex == 2) {
                    return;
                }
                this.dayIndex++;
                updateDay();
                analyticsInstance = Analytics.getInstance();
                str = this.analyticsEvents[this.dayIndex];
            } else if (view.getId() == R.id.iv_back) {
                finish();
                return;
            } else {
                return;
            }
        } else if (this.dayIndex == 0) {
            return;
        } else {
            this.dayIndex--;
            updateDay();
            analyticsInstance = Analytics.getInstance();
            str = this.analyticsEvents[this.dayIndex];
        }
        analyticsInstance.logClick(1, str);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Runs whenever the activity is destroyed, including after finish from the back button.
        Analytics.getInstance().logClick(1, "fa_weather_back_click");
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onResume() {
        // Ads are requested on each resume, before the superclass call.
        this.weatherFetcher.loadAds();
        super.onResume();
    }

    /**
     * Index into the forecast days, from 0 (today) to 2.
     */
    int dayIndex = 0;
}
