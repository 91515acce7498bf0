/*
 * Reads and writes the promotion_timestamp table through Room's runtime classes. insert records
 * one fetch time, getLatest scans all rows for the newest, and clear empties the table. Every
 * write runs inside its own transaction, ended in a finally block, so a failed statement rolls
 * back.
 */
package com.h.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanritec.model.PromotionDataFetchTimeStamp;

public final class TimestampDao implements Dao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PromotionDataFetchTimeStamp> insertionAdapter;
    private final SharedSQLiteStatement clearStatement;

    public TimestampDao(RoomDatabase database) {
        this.database = database;
        // Binds the entity's timestamp to the single placeholder; with OR ABORT, a constraint
        // violation throws and the surrounding transaction rolls back.
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                statement.bindLong(1, ((PromotionDataFetchTimeStamp) entity).getTimestamp());
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `promotion_timestamp` (`timestamp`) VALUES (?)";
            }
        };
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                PromotionDataFetchTimeStamp stamp = (PromotionDataFetchTimeStamp) entity;
                statement.bindLong(1, stamp.getTimestamp());
                statement.bindLong(2, stamp.getTimestamp());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `promotion_timestamp` SET `timestamp` = ? WHERE `timestamp` = ?";
            }
        };
        // Acquired and released around each clear call, so the compiled DELETE statement can be
        // reused.
        clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM promotion_timestamp";
            }
        };
    }

    public void clear() {
        // Throws if called from within a suspending Room transaction, before any statement is
        // acquired.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released even when the update throws, so later clear calls can acquire the statement
            // again.
            clearStatement.release(statement);
        }
    }

    public void insert(PromotionDataFetchTimeStamp timestamp) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A thrown insert skips setTransactionSuccessful, so endTransaction rolls the row
            // back.
            insertionAdapter.insert(timestamp);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns null when the table is empty. Every row is read and the largest timestamp kept, since
     * the rows come back in no fixed order.
     */
    public PromotionDataFetchTimeStamp getLatest() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM promotion_timestamp", 0);
        database.assertNotSuspendingTransaction();
        PromotionDataFetchTimeStamp timestamp = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Throws if the result has no timestamp column, so a schema mismatch fails at once
            // instead of reading a bad column index.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            while (cursor.moveToNext()) {
                long value = cursor.getLong(columnIndex);
                // With rows 100, 300, 200 it keeps 100, replaces it with 300, skips 200 and
                // returns 300.
                if (timestamp == null || value > timestamp.getTimestamp()) {
                    timestamp = new PromotionDataFetchTimeStamp();
                    timestamp.setTimestamp(value);
                }
            }
        } finally {
            // The cursor and the pooled query are released even if reading fails.
            cursor.close();
            query.release();
        }
        return timestamp;
    }
}
