/*
 * Marker interface for timestamp data access; it declares no methods.
 */
package com.e.a.d.repository;

public interface TimestampDao {


}
