package com.qualetec.horoscope_lib.database;

/**
 * Declares no methods; insert, deleteAll and getTimestamp exist only on DailyTimestampDaoImpl.
 */
public interface DailyTimestampDao {
}
