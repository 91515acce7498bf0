/*
 * Single-field holder that MonthlyTimestampDaoImpl reads into and writes from.
 */
package com.qualetec.horoscope_lib.model;

public class MonthlyTimestamp {
    public long timestamp;
}
