package com.qualetec.horoscope_lib.database;

/**
 * Declares no methods. deleteAll, getTimestamp and insert exist only on YearlyTimestampDaoImpl.
 */
public interface YearlyTimestampDao {
}
