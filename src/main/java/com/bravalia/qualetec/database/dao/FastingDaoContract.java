package com.bravalia.qualetec.database.dao;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityEvent;

import java.util.Date;
import java.util.List;

/**
 * The event DAO's contract (EventDao, table events), the type that the database hands out for
 * events.
 */
public interface FastingDaoContract {
    long insert(EntityEvent entityItem);

    int update(EntityEvent entityItem);

    void deleteById(String id);

    LiveData<List<EntityEvent>> getAllEvents();

    List<EntityEvent> getRemindersAfter(Date date);

    EntityEvent getById(String id);

    LiveData<List<EntityEvent>> getEventsInRange(Date startDate);

    LiveData<List<EntityEvent>> getEventsFrom(Date date);

    List<Long> insertAll(List<? extends EntityEvent> entityItems);
}
