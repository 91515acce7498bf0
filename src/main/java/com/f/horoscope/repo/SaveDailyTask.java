package com.f.horoscope.repo;

import com.qualetec.horoscope_lib.database.HoroscopeDatabase;
import com.qualetec.horoscope_lib.model.DailyTimestamp;
import com.qualetec.horoscope_lib.model.HoroscopeResponse;

import java.util.Date;

/**
 * Stores a fetched daily horoscope under its date, replacing an earlier row of that date, and
 * records the time of the fetch.
 */
class SaveDailyTask implements Runnable {
    final HoroscopeDatabase db;
    final String date;
    final HoroscopeResponse response;

    SaveDailyTask(HoroscopeDatabase db, String date, HoroscopeResponse response) {
        this.db = db;
        this.date = date;
        this.response = response;
    }

    @Override
    public void run() {
        db.getHoroscopeDao().deleteByDate(date);
        db.getHoroscopeDao().insert(response);
        DailyTimestamp timestamp = new DailyTimestamp();
        timestamp.timestamp = new Date().getTime();
        db.getDailyTimestampDao().deleteAll();
        db.getDailyTimestampDao().insert(timestamp);
    }
}
