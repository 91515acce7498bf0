package com.f.horoscope.repo;

import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.YearlyTimestamp;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;

import java.util.Date;

/**
 * Stores a fetched yearly horoscope under its date, replacing an earlier row of that date, and
 * records the time of the fetch.
 */
class SaveYearlyTask implements Runnable {
    final HoroscopeDatabase db;
    final String date;
    final HoroscopeResponse response;

    SaveYearlyTask(HoroscopeDatabase db, String date, HoroscopeResponse response) {
        this.db = db;
        this.date = date;
        this.response = response;
    }

    @Override
    public void run() {
        db.getHoroscopeDao().deleteByDate(date);
        db.getHoroscopeDao().insert(response);
        YearlyTimestamp timestamp = new YearlyTimestamp();
        timestamp.timestamp = new Date().getTime();
        db.getYearlyTimestampDao().deleteAll();
        db.getYearlyTimestampDao().insert(timestamp);
    }
}
