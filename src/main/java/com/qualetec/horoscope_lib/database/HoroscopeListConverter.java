/*
 * Serializes a list of horoscope entries to JSON text for the horoscope table; a null list yields
 * the text null.
 */
package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.HoroscopeData;

import java.util.List;

public class HoroscopeListConverter {

    public static String toJson(List<HoroscopeData> horoscopeDataList) {

        return new com.google.gson.Gson().toJson(horoscopeDataList, new com.google.gson.reflect.TypeToken<List<HoroscopeData>>() {
        }.getType());

    }


}
