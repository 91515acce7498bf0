/*
 * Serializable holder for the current-conditions part of a forecast response. Gson fills its
 * fields by name when it parses the JSON, and the weather screen reads the condition back. The
 * getters and setters copy values without any checks.
 */
package com.bravalia.qualetec.weather;

import java.io.Serializable;

public class CurrentWeatherBeen implements Serializable {
    private ConditionBeen condition;
    /**
     * Gson maps JSON keys onto these field names, so renaming a field leaves it at its default
     * value after parsing.
     */
    private long last_updated_epoch;
    private float temp_c;
    private float temp_f;
    private float wind_kph;

    public ConditionBeen getCondition() {
        return this.condition;
    }

    public long getLast_updated_epoch() {
        return this.last_updated_epoch;
    }

    public float getTemp_c() {
        return this.temp_c;
    }

    public float getTemp_f() {
        return this.temp_f;
    }

    public float getWind_kph() {
        return this.wind_kph;
    }

    public void setCondition(ConditionBeen condition) {
        this.condition = condition;
    }

    public void setLast_updated_epoch(long last_updated_epoch) {
        this.last_updated_epoch = last_updated_epoch;
    }

    public void setTemp_c(float temp_c) {
        this.temp_c = temp_c;
    }

    public void setTemp_f(float temp_f) {
        this.temp_f = temp_f;
    }

    public void setWind_kph(float wind_kph) {
        this.wind_kph = wind_kph;
    }

    @Override // java.lang.Object
    public String toString() {
        // WeatherFetcher's data log reaches this through the response's toString. The output looks
        // like CurrentWeatherBeen{last_updated_epoch=0, temp_c=21.5, ...}, with condition printed
        // by its own toString.
        StringBuilder sb = new StringBuilder("CurrentWeatherBeen{last_updated_epoch=");
        sb.append(this.last_updated_epoch);
        sb.append(", temp_c=");
        sb.append(this.temp_c);
        sb.append(", temp_f=");
        sb.append(this.temp_f);
        sb.append(", condition=");
        sb.append(this.condition);
        sb.append(", wind_kph=");
        sb.append(this.wind_kph);
        sb.append('}');
        return sb.toString();
    }
}
