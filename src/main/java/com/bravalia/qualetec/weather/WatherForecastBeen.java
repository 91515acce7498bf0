/*
 * Top-level model for one forecast response, holding the location, the current conditions and the
 * daily forecast. Gson builds it both from the network reply and from the cached JSON, and
 * WeatherActivity reads all three parts.
 */
package com.bravalia.qualetec.weather;

import java.io.Serializable;

public class WatherForecastBeen implements Serializable {
    /**
     * Package-private like forecast, so WeatherActivity and WeatherFetcher also read it directly,
     * not only through the getter.
     */
    CurrentWeatherBeen current;
    ForecastBeen forecast;
    /**
     * WeatherActivity shows its name field as the place label.
     */
    private Location location;

    public CurrentWeatherBeen getCurrent() {
        return this.current;
    }

    public ForecastBeen getForecast() {
        return this.forecast;
    }

    public Location getLocation() {
        return this.location;
    }

    public void setCurrent(CurrentWeatherBeen current) {
        this.current = current;
    }

    public void setForecast(ForecastBeen forecast) {
        this.forecast = forecast;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("WatherForecastBeen{location=");
        sb.append(this.location);
        sb.append(", current=");
        sb.append(this.current);
        sb.append(", forecast=");
        sb.append(this.forecast);
        sb.append('}');
        return sb.toString();
    }
}
