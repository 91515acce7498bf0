/*
 * Serializable model for one hourly forecast entry. Gson fills it from the response, and
 * HourWeatherAdapter reads it to build one row. The getters and setters copy values without any
 * checks.
 */
package com.bravalia.qualetec.weather;

import java.io.Serializable;

public class HourWeatherBeen implements Serializable {
    /**
     * The adapter reads its text and icon path directly, so it must be non-null for a row to bind.
     */
    private ConditionBeen condition;
    /**
     * Shown as the parsed number after its label, with no unit added.
     */
    private int humidity;
    /**
     * Shown with the degreeC suffix. temp_f is kept but the adapter does not display it.
     */
    private float temp_c;
    private float temp_f;
    /**
     * Epoch seconds. The adapter multiplies it by 1000 for Calendar and compares it with the
     * device clock to choose the highlighted row.
     */
    private long time_epoch;
    /**
     * Shown as a plain number after its label.
     */
    private int wind_degree;
    private float wind_kph;

    public ConditionBeen getCondition() {
        return this.condition;
    }

    public int getHumidity() {
        return this.humidity;
    }

    public float getTemp_c() {
        return this.temp_c;
    }

    public float getTemp_f() {
        return this.temp_f;
    }

    public long getTime_epoch() {
        return this.time_epoch;
    }

    public int getWind_degree() {
        return this.wind_degree;
    }

    public float getWind_kph() {
        return this.wind_kph;
    }

    public void setCondition(ConditionBeen condition) {
        this.condition = condition;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setTemp_c(float temp_c) {
        this.temp_c = temp_c;
    }

    public void setTemp_f(float temp_f) {
        this.temp_f = temp_f;
    }

    public void setTime_epoch(long time_epoch) {
        this.time_epoch = time_epoch;
    }

    public void setWind_degree(int wind_degree) {
        this.wind_degree = wind_degree;
    }

    public void setWind_kph(float wind_kph) {
        this.wind_kph = wind_kph;
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints every field. WeatherFetcher's data log reaches this for each hour through the
        // nested list toString calls.
        StringBuilder sb = new StringBuilder("HourWeatherBeen{time_epoch=");
        sb.append(this.time_epoch);
        sb.append(", temp_c=");
        sb.append(this.temp_c);
        sb.append(", temp_f=");
        sb.append(this.temp_f);
        sb.append(", condition=");
        sb.append(this.condition);
        sb.append(", wind_kph=");
        sb.append(this.wind_kph);
        sb.append(", humidity=");
        sb.append(this.humidity);
        sb.append(", wind_degree=");
        sb.append(this.wind_degree);
        sb.append('}');
        return sb.toString();
    }
}
