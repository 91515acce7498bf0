/*
 * Declares suspend-style operations for stored horoscope dosha records: insert one, fetch one by
 * profile id and language, and delete the records of a profile id.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface HoroscopeDoshaDao {
    Object insert(final HoroscopeDoshaLocal horoscopeDoshaLocal, final Continuation<? super Unit> continuation);

    Object getHoroscopeDosha(final int profileId, final String language, final Continuation<? super HoroscopeDoshaLocal> continuation);

    Object deleteHoroscopeDosha(final int profileId, final Continuation<? super Unit> continuation);
}
