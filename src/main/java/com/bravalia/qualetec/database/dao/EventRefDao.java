package com.bravalia.qualetec.database.dao;

/**
 * Holds no methods; EventRefDaoImpl implements it as its type.
 */
public interface EventRefDao {
}
