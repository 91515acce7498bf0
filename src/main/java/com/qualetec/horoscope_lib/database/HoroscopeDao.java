package com.qualetec.horoscope_lib.database;

/**
 * Declares no methods; the insert, delete and query methods live only on HoroscopeDaoImpl.
 */
public interface HoroscopeDao {
}
