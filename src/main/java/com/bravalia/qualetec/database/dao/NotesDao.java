package com.bravalia.qualetec.database.dao;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityNotes;

import java.util.Date;
import java.util.List;

/**
 * The notes DAO that the screens and the notes repository use (table Notes).
 */
public interface NotesDao {
    long insertNote(EntityNotes note);

    int updateNote(EntityNotes note);

    void deleteById(String id);

    LiveData<List<EntityNotes>> getAllNotes();

    LiveData<List<EntityNotes>> getNotesFrom(Date date);
}
