/*
 * Declares the data access contract for the Holiday table: single and batch inserts, an update, a
 * delete by id, and reads returned either as LiveData that refreshes or as lists and entities read
 * at once.
 */
package com.bravalia.qualetec.database.dao;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.EntityHoliday;

import java.util.Date;
import java.util.List;

/**
 * The user's holidays' DAO (HolidayDaoImpl2, table Holiday). The single-row methods take an
 * EntityHoliday.
 */
public interface HolidayDao2 {
    /**
     * Typed Object, but the implementation casts it to EntityHoliday, so any other type throws
     * ClassCastException.
     */
    long insertHoliday(Object holiday);

    int updateHoliday(Object holiday);

    void deleteById(String id);

    LiveData<List<EntityHoliday>> getAllHolidays();

    List<EntityHoliday> getRemindersAfter(Date currentTime);

    LiveData<List<EntityHoliday>> getHolidaysByDate(Date date);

    LiveData<List<EntityHoliday>> getHolidaysFrom(Date date);

    EntityHoliday getHolidayById(String id);

    /**
     * Returns one id per element, in list order.
     */
    List<Long> insertHolidays(List<? extends EntityHoliday> holidays);
}
