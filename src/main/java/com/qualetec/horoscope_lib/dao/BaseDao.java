package com.qualetec.horoscope_lib.dao;

/**
 * Declares no methods, so it places no requirement on implementers.
 */
public interface BaseDao {
}
