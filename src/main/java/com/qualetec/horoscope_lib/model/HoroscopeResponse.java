package com.qualetec.horoscope_lib.model;

import java.util.List;

/**
 * Row of the horoscope table: the date string it was asked for, and the readings of the twelve
 * signs in the asked language (list) and in English (en_list).
 */
public class HoroscopeResponse {
    public String date;
    public List<HoroscopeData> list;
    public List<HoroscopeData> en_list;
}
