/*
 * Plain holder for a rashi entry with id, number, name and description; @Keep stops code shrinking
 * from removing or renaming it, and toString prints every field.
 */
package com.qualetec.horoscope_lib.model;

import androidx.annotation.Keep;

@Keep
public class HoroscopeData {
    public int id;
    public int rashiNumber;
    public String rashiName;
    public String rashiDescription;

    @Override
    public String toString() {
        return "HoroscopeData{" +
                "id=" + id +
                ", rashiNumber=" + rashiNumber +
                ", rashiName='" + rashiName + '\'' +
                ", rashiDescription='" + rashiDescription + '\'' +
                '}';
    }
}
