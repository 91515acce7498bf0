/*
 * Empty interface with no members; TimestampDao implements it as a shared type.
 */
package com.h.database;

public interface Dao {
}
