package com.bravalia.qualetec.database.dao;

import com.bravalia.qualetec.database.entities.EntityFasting;

import java.util.Date;
import java.util.List;

/**
 * The fasting days' DAO (FastingDaoImpl, table fasting).
 */
public interface FastingDao {
    List<Long> insert(List<? extends EntityFasting> list);

    int countBetween(Date date, Date date2);
}
