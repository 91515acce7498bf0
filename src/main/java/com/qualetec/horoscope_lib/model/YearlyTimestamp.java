/*
 * Single-field holder that YearlyTimestampDaoImpl reads into and writes from.
 */
package com.qualetec.horoscope_lib.model;

public class YearlyTimestamp {
    public long timestamp;
}
