/*
 * Stores time values in the monthly_timestamp table through three operations: insert, deleteAll
 * and getTimestamp. Nothing here limits the table to one row, so deleteAll followed by insert is
 * the sequence that leaves exactly one row for getTimestamp to read. Each write runs inside its
 * own transaction.
 */
package com.qualetec.horoscope_lib.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualetec.horoscope_lib.model.MonthlyTimestamp;

public final class MonthlyTimestampDaoImpl implements MonthlyTimestampDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MonthlyTimestamp> __insertionAdapterOfMonthlyTimestamp;

  /**
   * Compiled DELETE shared across calls, acquired per deleteAll and handed back in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MonthlyTimestampDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMonthlyTimestamp = new EntityInsertionAdapter<MonthlyTimestamp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint clash throw, so insert never marks its transaction
        // successful and the row is not kept.
        return "INSERT OR ABORT INTO `monthly_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MonthlyTimestamp value) {
        // Only the timestamp column is written, bound directly as a long.
        stmt.bindLong(1, value.timestamp);
      }
    };
    // The update statement is created but never stored or run.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE monthly_timestamp SET timestamp=? where timestamp= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM monthly_timestamp";
        return _query;
      }
    };
  }

  /**
   * Clears every row in one transaction; on an empty table it does nothing and raises no error.
   */
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns null when the table is empty, so callers must check before reading timestamp.
   */
  public MonthlyTimestamp getTimestamp() {
    final String _sql = "SELECT * from monthly_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final MonthlyTimestamp _result;
      // Only the first row returned is read; when several rows exist the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = new MonthlyTimestamp();
        _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one row in its own transaction; an exception from the ABORT clause escapes to the
   * caller after endTransaction rolls back.
   */
  public void insert(MonthlyTimestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMonthlyTimestamp.insert(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
