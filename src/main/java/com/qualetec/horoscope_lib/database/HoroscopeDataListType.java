package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.HoroscopeData;

import java.util.List;

// Gson type token for a list of horoscope entries
final class HoroscopeDataListType extends com.google.gson.reflect.TypeToken<List<HoroscopeData>> {
}
