package com.f.horoscope.repo;

import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.MonthlyTimestamp;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;

import java.util.Date;

/**
 * Stores a fetched monthly horoscope under its date, replacing an earlier row of that date, and
 * records the time of the fetch.
 */
class SaveMonthlyTask implements Runnable {
    final HoroscopeDatabase db;
    final String date;
    final HoroscopeResponse response;

    SaveMonthlyTask(HoroscopeDatabase db, String date, HoroscopeResponse response) {
        this.db = db;
        this.date = date;
        this.response = response;
    }

    @Override
    public void run() {
        db.getHoroscopeDao().deleteByDate(date);
        db.getHoroscopeDao().insert(response);
        MonthlyTimestamp timestamp = new MonthlyTimestamp();
        timestamp.timestamp = new Date().getTime();
        db.getMonthlyTimestampDao().deleteAll();
        db.getMonthlyTimestampDao().insert(timestamp);
    }
}
