package com.bravalia.qualetec.kundali.data.local.dao;

import com.bravalia.qualetec.kundali.data.local.models.PoojaSuggestionsLocal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style access to cached suggestion rows per profile and language; results arrive through
 * the continuation.
 */
public interface SuggestionsDao {
    Object insert(final PoojaSuggestionsLocal poojaSuggestionsLocal, final Continuation<? super Unit> continuation);

    Object deletePoojaSuggensions(final int profileId, final Continuation<? super Unit> continuation);

    Object getPoojaSuggensions(final int profileId, final String language, final Continuation<? super PoojaSuggestionsLocal> continuation);
}
