/*
 * Declares suspend-style operations for stored about-profile records: insert one, fetch one by
 * profile id and language, and delete by profile id, each finishing through a coroutine
 * continuation.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import com.bravalia.qualetec.kundali.data.local.models.AboutProfileLocal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AboutProfileDao {
    Object insert(final AboutProfileLocal aboutProfileLocal, final Continuation<? super Unit> continuation);

    Object getAboutProfile(final int profileId, final String language, final Continuation<? super AboutProfileLocal> continuation);

    Object deleteABoutProfile(final int profileId, final Continuation<? super Unit> continuation);
}
