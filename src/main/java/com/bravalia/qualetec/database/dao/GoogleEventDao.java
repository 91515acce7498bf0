package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityGoogleEvent;

import java.util.Date;
import java.util.List;

/**
 * The device calendar's events cached per month (table GoogleEvent).
 */
public interface GoogleEventDao {
    List<Long> insertAll(List<? extends EntityGoogleEvent> events);

    int countBetween(Date startDate, Date endDate);

    void deleteAll();

    EntityGoogleEvent getEvent(String calendarId);
}
