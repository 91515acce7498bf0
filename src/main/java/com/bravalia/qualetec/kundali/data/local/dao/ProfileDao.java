/*
 * Declares the profile storage operations as Kotlin suspend functions seen from Java: each takes a
 * Continuation, typed by its wildcard, that receives the result, and returns Object.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import com.bravalia.qualetec.kundali.data.local.models.Profile;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProfileDao {
    /**
     * Callers resume through the continuation; the Object returned may be the coroutine suspension
     * marker rather than the result.
     */
    public Object insert(Profile profile, Continuation<? super Unit> continuation);

    public Object update(Profile profile, Continuation<? super Unit> continuation);

    public Object delete(Profile profile, Continuation<? super Unit> continuation);

    public Object deleteAllProfiles(Continuation<? super Unit> continuation);

    public Object getAllProfiles(Continuation<? super List<Profile>> continuation);

    public Object getSelectedProfile(Continuation<? super Profile> continuation);

    public Object getAllProfilesonName(String name, Continuation<? super List<Profile>> continuation);

    public Object unSelectProfile(int id, Continuation<? super Unit> continuation);

    public Object getProfile(int id, Continuation<? super Profile> continuation);
}
