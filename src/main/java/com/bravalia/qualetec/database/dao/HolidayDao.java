package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityHolidayLocal;

import java.util.Date;
import java.util.List;

/**
 * The bundled holidays' DAO (HolidayDaoImpl, table HolidayLocal).
 */
public interface HolidayDao {
    List<Long> insert(List<? extends EntityHolidayLocal> list);

    int countBetween(Date date, Date date2);
}
