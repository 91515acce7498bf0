/*
 * Mutable holder for one time value kept as a long.
 */
package com.qualetec.horoscope_lib.model;

public class DailyTimestamp {
    public long timestamp;
}
