/*
 * RecyclerView adapter that shows one card per hourly forecast entry, with condition text and
 * icon, temperature, time, humidity and wind. The list is supplied through setHours, which
 * replaces it and redraws every row; until then the adapter reports zero items. Each bind compares
 * the entry's time with the device clock. The card for the current hour gets a gradient background
 * and white text, and every other card gets a white background and black text. Condition icons are
 * decoded from bitmap files in the app's assets.
 */
package com.bravalia.qualetec.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.databinding.WeatherHourItemBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.List;

public class HourWeatherAdapter extends RecyclerView.Adapter {
    /**
     * Null until setHours is called. getItemCount treats null as zero, so onBindViewHolder never
     * reads a null list.
     */
    private List<HourWeatherBeen> hours = null;
    /**
     * Taken once from the application when the adapter is created, and used to open the icon file
     * for every row.
     */
    AssetManager assets = CalendarApplication.getInstance().getAssets();

    /**
     * Keeps the row's data-binding object so a bind can reach its views directly.
     */
    static class HourViewHolder extends RecyclerView.ViewHolder {
        WeatherHourItemBinding binding;

        HourViewHolder(WeatherHourItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    HourWeatherAdapter(List<HourWeatherBeen> list) {
    }

    /**
     * Swaps in the new list by reference and redraws all rows. Passing null empties the list.
     */
    public void setHours(List<HourWeatherBeen> hours) {
        this.hours = hours;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<HourWeatherBeen> list = this.hours;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HourViewHolder holder = (HourViewHolder) viewHolder;
        HourWeatherBeen hourWeatherBeen = this.hours.get(position);
        holder.binding.conditionText.setText(hourWeatherBeen.getCondition().getText());
        StringBuilder sb = new StringBuilder();
        // Java's default float formatting is used, so 21.0 prints as "21.0" followed by the
        // degreeC string.
        sb.append(hourWeatherBeen.getTemp_c());
        sb.append(CalendarApplication.getInstance().getString(R.string.degreeC));
        holder.binding.temperatureText.setText(sb.toString());
        Calendar calendar = Calendar.getInstance();
        // time_epoch is in seconds and Calendar expects milliseconds, so for example 3600 becomes
        // 3600000.
        calendar.setTimeInMillis(hourWeatherBeen.getTime_epoch() * 1000);
        // calendar2 holds the current device time in the default time zone, for the current-hour
        // check.
        Calendar calendar2 = Calendar.getInstance();
        StringBuilder sb2 = new StringBuilder();
        // Field 10 is Calendar.HOUR, the 12-hour value from 0 to 11, and field 5 is DAY_OF_MONTH.
        sb2.append(calendar.get(10));
        sb2.append(" : ");
        sb2.append(calendar2.get(10));
        Log.e("hour", sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append(calendar.get(5));
        sb3.append(" : ");
        sb3.append(calendar2.get(5));
        Log.e("day", sb3.toString());
        // Highlight the entry for the current hour
        if (calendar.get(5) == calendar2.get(5) && calendar.get(10) == calendar2.get(10) && calendar.get(9) == calendar2.get(9)) {
            Log.e("comparehour", "in");
            holder.binding.cardLayout.setBackgroundResource(R.drawable.gradient_drawble);
            // -1 is the ARGB int for opaque white.
            holder.binding.timeText.setTextColor(-1);
            holder.binding.conditionText.setTextColor(-1);
            holder.binding.windText.setTextColor(-1);
            holder.binding.windDegreeText.setTextColor(-1);
            holder.binding.humidityText.setTextColor(-1);
            holder.binding.temperatureText.setTextColor(-1);
        } else {
            // A recycled holder may have been styled as the current hour, so this branch resets
            // the background and every text colour. -16777216 is opaque black.
            holder.binding.cardLayout.setBackgroundColor(-1);
            holder.binding.timeText.setTextColor(-16777216);
            holder.binding.conditionText.setTextColor(-16777216);
            holder.binding.windText.setTextColor(-16777216);
            holder.binding.windDegreeText.setTextColor(-16777216);
            holder.binding.humidityText.setTextColor(-16777216);
            holder.binding.temperatureText.setTextColor(-16777216);
        }
        // Shows the entry's own time in 12-hour form with AM/PM, for example 02:00 PM.
        holder.binding.timeText.setText(Utils.getStringByCalendar(calendar, "hh:mm a"));
        StringBuilder sb4 = new StringBuilder();
        sb4.append("Humadity: ");
        sb4.append(hourWeatherBeen.getHumidity());
        holder.binding.humidityText.setText(sb4.toString());
        StringBuilder sb5 = new StringBuilder();
        sb5.append("Wind: ");
        sb5.append(hourWeatherBeen.getWind_kph());
        holder.binding.windText.setText(sb5.toString());
        StringBuilder sb6 = new StringBuilder();
        sb6.append("Wind Degree: ");
        sb6.append(hourWeatherBeen.getWind_degree());
        holder.binding.windDegreeText.setText(sb6.toString());
        // Takes the text between the first and second "x" of the icon path. For example,
        // "a/64x64/day/1.png" gives "64/day/1.png", which opens the asset
        // "weather/64x64/day/1.png". A path with no "x" throws on index 1.
        String str = hourWeatherBeen.getCondition().getIcon().split("x")[1];
        // try-with-resources closes the stream after decoding. A missing asset is caught and its
        // stack trace printed, and the row is left without a new icon.
        try (InputStream inputStream = this.assets.open("weather/64x" + str)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            holder.binding.conditionIcon.setImageBitmap(bitmap);
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new HourViewHolder((WeatherHourItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewgroup.getContext()), R.layout.weather_hour_item, viewgroup, false));
    }
}
