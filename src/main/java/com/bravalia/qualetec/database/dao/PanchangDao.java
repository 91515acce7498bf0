package com.bravalia.qualetec.database.dao;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.database.entities.EntityPanchang;

import java.util.Date;
import java.util.List;

/**
 * The panchang DAO (PanchangDaoImpl, table panchang); its range read joins each day's records.
 */
public interface PanchangDao {
    List<Long> insertPanchangs(List<? extends EntityPanchang> list);

    int countPanchangBetween(Date startDate, Date endDate);

    LiveData<List<CalendarItem>> getPanchangBetween(Date startDate, Date endDate);
}
