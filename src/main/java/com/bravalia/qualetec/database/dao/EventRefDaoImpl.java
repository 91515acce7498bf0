/*
 * Writes and deletes rows of the EventRef table through Room. The constructor compiles the
 * statements once against the given RoomDatabase and keeps the insert adapter and the delete-by-id
 * statement in fields. insert and deleteById then run them inside a transaction on that database.
 * Each entity's displayDate and id are bound from its getters, with NULL for null values, while
 * rowId is always bound as 0.
 */
package com.bravalia.qualetec.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityEventRef;

import java.util.List;

public final class EventRefDaoImpl implements EventRefDao {
    /**
     * The database the adapters and statements were built on; each public method opens and ends
     * its transaction on it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EntityEventRef> __insertionAdapterOfEntityEventRef;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public EventRefDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEntityEventRef = new EntityInsertionAdapter<EntityEventRef>(roomDatabase) {
            @Override 
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that conflicts on a unique key before
                // inserting, so re-inserting such an entity overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `EventRef` (`rowId`,`displayDate`,`id`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement statement, EntityEventRef entityEventRef) {
                // rowId is bound as 0, which nullif turns into an auto-assigned row id
                statement.bindLong(1, 0);
                // displayDate goes in as the Long that TypeConverters.dateToMillis returns, or as
                // NULL when that call returns null.
                Long itDate = TypeConverters.dateToMillis(entityEventRef.getDisplayDate());
                if (itDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, itDate.longValue());
                }
                if (entityEventRef.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entityEventRef.getId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityEventRef>(roomDatabase) {
            @Override 
            public String createQuery() {
                return "DELETE FROM `EventRef` WHERE `rowId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityEventRef entityEventRef) {
                statement.bindLong(1, 0);
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityEventRef>(roomDatabase) {
            @Override 
            public String createQuery() {
                return "UPDATE OR REPLACE `EventRef` SET `rowId` = ?,`displayDate` = ?,`id` = ? WHERE `rowId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityEventRef entityEventRef) {
                statement.bindLong(1, 0);
                Long itDate = TypeConverters.dateToMillis(entityEventRef.getDisplayDate());
                if (itDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, itDate.longValue());
                }
                if (entityEventRef.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entityEventRef.getId());
                }
                statement.bindLong(4, 0);
            }
        };
        // One compiled delete statement shared between calls; deleteById acquires it and has to
        // release it before another caller can reuse it.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so eventref names the same EventRef table; every
                // row carrying the given id is removed, not just one.
                return "delete from eventref where id=?";
            }
        };
    }

    public List<Long> insert(List<? extends EntityEventRef> list) {
        // Room rejects this blocking call while a suspending transaction is in progress.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per list element, in list order; the whole batch sits inside the
            // transaction, so an exception before setTransactionSuccessful rolls every row of it
            // back.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEntityEventRef.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }


    public void deleteById(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
        // A null id binds NULL, and id = NULL is never true in SQL, so no row is deleted.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The id is bound before the transaction starts, so the transaction only wraps the
        // execution itself.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Released after the transaction ends, even when the delete throws, so the shared
            // statement is not left held.
            this.__preparedStmtOfDeleteById.release(acquire);
        }
    }
}
