package com.bravalia.qualetec.database.dao;

/**
 * Holds no methods; HolidayDaoImpl implements it as its type.
 */
public interface HolidayDao {
}
