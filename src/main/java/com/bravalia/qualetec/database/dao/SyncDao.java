package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityNotes;

import java.util.Date;
import java.util.List;

/**
 * The notes DAO that the sync and reminder workers use (table Notes).
 */
public interface SyncDao {
    EntityNotes getNoteById(String id);

    List<EntityNotes> getRemindersAfter(Date date);

    List<Long> insertNotes(List<? extends EntityNotes> notes);
}
