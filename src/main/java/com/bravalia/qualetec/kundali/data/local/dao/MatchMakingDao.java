/*
 * Declares suspend-style operations for match-making records: insert one, fetch one by language
 * alone, and delete by a match id.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import com.bravalia.qualetec.kundali.data.local.models.MatchMakingLocal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MatchMakingDao {
    Object insert(final MatchMakingLocal matchMakingLocal, final Continuation<? super Unit> continuation);

    Object getMatchMaking(final String language, final Continuation<? super MatchMakingLocal> continuation);

    Object deleteMatchMaking(final int matchId, final Continuation<? super Unit> continuation);
}
