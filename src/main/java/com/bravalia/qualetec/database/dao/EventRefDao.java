package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityEventRef;

import java.util.List;

/**
 * The EventRef DAO: one row per day that an event covers. EventRefDaoImpl implements it.
 */
public interface EventRefDao {
    List<Long> insert(List<? extends EntityEventRef> list);

    void deleteById(String id);
}
