/*
 * An empty interface that declares no methods for implementers to supply.
 */
package com.bravalia.qualetec.database.dao;

public interface EventRefDaoContract {
}
