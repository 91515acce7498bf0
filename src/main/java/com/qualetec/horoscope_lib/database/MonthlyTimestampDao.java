package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.MonthlyTimestamp;

/**
 * Queries of monthly_timestamp; MonthlyTimestampDaoImpl holds them.
 */
public interface MonthlyTimestampDao {
    void insert(MonthlyTimestamp timestamp);

    void deleteAll();

    MonthlyTimestamp getTimestamp();
}
