/*
 * Serializable wrapper for the forecast part of a response: a list of daily entries that
 * WeatherActivity indexes by day, from 0 to 2.
 */
package com.bravalia.qualetec.weather;

import java.io.Serializable;
import java.util.List;

public class ForecastBeen implements Serializable {
    private List<ForecastDayBeen> forecastday;

    public List<ForecastDayBeen> getForecastday() {
        return this.forecastday;
    }

    public void setForecastday(List<ForecastDayBeen> forecastday) {
        this.forecastday = forecastday;
    }

    @Override // java.lang.Object
    public String toString() {
        // The list's own toString is appended, so each day prints through
        // ForecastDayBeen.toString.
        StringBuilder sb = new StringBuilder("ForecastBeen{forecastday=");
        sb.append(this.forecastday);
        sb.append('}');
        return sb.toString();
    }
}
