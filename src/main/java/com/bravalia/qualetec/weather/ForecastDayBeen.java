/*
 * One forecast day, holding its date in epoch seconds and its hourly entries, which
 * WeatherActivity hands to the hour list.
 */
package com.bravalia.qualetec.weather;

import java.io.Serializable;
import java.util.List;

public class ForecastDayBeen implements Serializable {
    /**
     * Gson fills this package-private field by name as well. WeatherActivity multiplies it by 1000
     * before setting a Calendar.
     */
    long date_epoch;
    /**
     * Each entry is shown as one row. For today, the activity scrolls to the row whose index
     * equals the current hour of day.
     */
    List<HourWeatherBeen> hour;

    public long getDate_epoch() {
        return this.date_epoch;
    }

    public List<HourWeatherBeen> getHour() {
        return this.hour;
    }

    public void setDate_epoch(long date_epoch) {
        this.date_epoch = date_epoch;
    }

    public void setHour(List<HourWeatherBeen> hour) {
        this.hour = hour;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("ForecastDayBeen{date_epoch=");
        sb.append(this.date_epoch);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append('}');
        return sb.toString();
    }
}
