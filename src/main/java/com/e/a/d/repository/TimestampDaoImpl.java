/*
 * Data access for banner_timestamp_table on top of a RoomDatabase. The constructor prepares
 * statements against the database. deleteAll runs the shared delete statement inside a transaction
 * and returns the statement to its pool afterwards.
 */
package com.e.a.d.repository;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privolio.banner_lib.model.BannerTimestamp;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimestampDaoImpl implements TimestampDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TimestampDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new EntityInsertionAdapter<BannerTimestamp>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `banner_timestamp_table` (`timestamp`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerTimestamp value) {
                stmt.bindLong(1, value.timestamp);
            }
        };
        new EntityDeletionOrUpdateAdapter<BannerTimestamp>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `banner_timestamp_table` SET `timestamp` = ? WHERE `timestamp` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BannerTimestamp value) {
                stmt.bindLong(1, value.timestamp);
                stmt.bindLong(2, value.timestamp);
            }
        };
        // SharedSQLiteStatement compiles the delete once and hands the same statement out through
        // acquire and release, so every acquired statement has to be released.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM  banner_timestamp_table";
                return _query;
            }
        };
    }


    public void deleteAll() {
        // Fails fast when called inside a suspending Room transaction, where this blocking call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back and the rows stay.
            __db.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction and releases the statement even when the
            // delete throws, so the shared statement can be acquired again.
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
