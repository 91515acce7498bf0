package com.bravalia.qualetec.database.dao;

/**
 * Declares no members. ChecklistItemDaoImpl implements it without extra methods.
 */
public interface ChecklistDao {
}
