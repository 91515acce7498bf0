package com.qualetec.horoscope_lib.database;

/**
 * Declares no methods; the database getter returns a MonthlyTimestampDaoImpl for it.
 */
public interface MonthlyTimestampDao {
}
