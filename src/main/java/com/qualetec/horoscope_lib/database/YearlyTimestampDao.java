package com.qualetec.horoscope_lib.database;

import com.qualetec.horoscope_lib.model.YearlyTimestamp;

/**
 * Queries of yearly_timestamp; YearlyTimestampDaoImpl holds them.
 */
public interface YearlyTimestampDao {
    void insert(YearlyTimestamp timestamp);

    void deleteAll();

    YearlyTimestamp getTimestamp();
}
