package com.f.horoscope.repo;

import com.qualetec.horoscope_lib.model.HoroscopeData;

import java.util.ArrayList;

/**
 * Receives the two lists that HoroscopeParser builds from one reply.
 */
public interface HoroscopeListener {
    void onParsed(ArrayList<HoroscopeData> list, ArrayList<HoroscopeData> englishList);
}
