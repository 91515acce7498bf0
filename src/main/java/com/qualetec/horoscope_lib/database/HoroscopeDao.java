package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;

/**
 * Queries of the horoscope table; HoroscopeDaoImpl holds them.
 */
public interface HoroscopeDao {
    void insert(HoroscopeResponse horoscopeResponse);

    void deleteByDate(String deletedDate);

    void deleteAll();

    HoroscopeResponse getHoroscope(String selectedDate);
}
