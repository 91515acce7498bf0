package com.bravalia.qualetec.database.dao;

/**
 * An empty interface: it declares no methods and no constants.
 */
public interface HolidayDao2 {}
