package com.f.horoscope.repo;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;

/**
 * Reports a horoscope fetch: the response on success, a message on failure.
 */
public abstract class HoroscopeCallback {
    public abstract void onSuccess(HoroscopeResponse response);

    public abstract void onError(String message);
}
