/*
 * Declares no methods; MusicDaoImpl implements it and adds its own.
 */
package com.qualetec.horoscope_lib.dao;

public interface MusicDao {
}
