package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.DailyTimestamp;

/**
 * Queries of daily_timestamp; DailyTimestampDaoImpl holds them.
 */
public interface DailyTimestampDao {
    void insert(DailyTimestamp timestamp);

    void deleteAll();

    DailyTimestamp getTimestamp();
}
