/*
 * Stores and counts rows of the fasting table through Room, and its delete and update statements
 * match rows by date. The constructor builds an insert adapter, kept in a field, plus delete and
 * update adapters. insert writes a batch in one transaction, and countBetween runs a one-off read
 * query. Dates are bound as the Long that TypeConverters.dateToMillis returns, titles as text and
 * icons as integers, with NULL for each null value.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityFasting;

import java.util.Date;
import java.util.List;

public final class FastingDaoImpl implements FastingDao {
    /**
     * Database shared by the adapters and the count query; each public method opens its
     * transaction or query on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntityFasting> __insertionAdapterOfEntityFasting;

    public FastingDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEntityFasting = new EntityInsertionAdapter<EntityFasting>(roomDatabase) {
            @Override 
            public String createQuery() {
                // INSERT OR REPLACE deletes an existing row that conflicts on a unique key and
                // then inserts, so a batch can overwrite rows instead of failing.
                return "INSERT OR REPLACE INTO `fasting` (`date`,`title`,`icon`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, EntityFasting entityFasting) {
                // The Long from TypeConverters.dateToMillis is bound as is; a null result binds
                // NULL in the date column.
                Long itDate = TypeConverters.dateToMillis(entityFasting.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
                if (entityFasting.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityFasting.getTitle());
                }
                if (entityFasting.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    // The Integer icon is widened to long because SQLite binds integers as 64-bit
                    // values.
                    statement.bindLong(3, (long) entityFasting.getIcon().intValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityFasting>(roomDatabase) {
            @Override 
            public String createQuery() {
                // Deletes the row whose date equals the entity's converted date.
                return "DELETE FROM `fasting` WHERE `date` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityFasting entityFasting) {
                Long itDate = TypeConverters.dateToMillis(entityFasting.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityFasting>(roomDatabase) {
            @Override 
            public String createQuery() {
                // UPDATE OR REPLACE writes all three columns and, on a unique conflict, drops the
                // conflicting row instead of failing.
                return "UPDATE OR REPLACE `fasting` SET `date` = ?,`title` = ?,`icon` = ? WHERE `date` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityFasting entityFasting) {
                Long itDate = TypeConverters.dateToMillis(entityFasting.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
                if (entityFasting.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityFasting.getTitle());
                }
                if (entityFasting.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) entityFasting.getIcon().intValue());
                }
                // The WHERE value comes from the same getter as the new date, so the row found at
                // the entity's date is rewritten in place and can't move to another date; a
                // dateToMillis value of 5000 sets date 5000 where date = 5000.
                Long itDate2 = TypeConverters.dateToMillis(entityFasting.getDate());
                if (itDate2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, itDate2.longValue());
                }
            }
        };
    }

    public List<Long> insert(List<? extends EntityFasting> list) {
        // Room rejects this blocking call while a suspending transaction is in progress.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per list element, in order; an exception before
            // setTransactionSuccessful makes endTransaction roll back the whole batch.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEntityFasting.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    public int countBetween(Date date, Date date2) {
        // BETWEEN is inclusive at both ends and Count(date) skips NULL dates; with bounds 1000 and
        // 2000, rows dated 1000, 1500 and 2000 count 3. The query object comes from Room's pool
        // and is returned by release.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select Count(date) from fasting where date between ? and ?", 2);
        Long itDate = TypeConverters.dateToMillis(date);
        // A null bound binds NULL, which makes BETWEEN unknown for every row, so the count comes
        // out 0.
        if (itDate == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, itDate.longValue());
        }
        Long itDate2 = TypeConverters.dateToMillis(date2);
        if (itDate2 == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, itDate2.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // An aggregate without GROUP BY yields exactly one row, whose first column is the
            // count; the 0 branch covers a cursor with no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query is returned to the pool, on success or
            // failure.
            cursor.close();
            query.release();
        }
    }
}
