/*
 * Keeps time values in the yearly_timestamp table through insert, deleteAll and getTimestamp. The
 * table itself is not held to one row, so running deleteAll before insert leaves a single row for
 * getTimestamp. Every write is wrapped in its own transaction.
 */
package com.qualetec.horoscope_lib.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualetec.horoscope_lib.model.YearlyTimestamp;

public final class YearlyTimestampDaoImpl implements YearlyTimestampDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<YearlyTimestamp> __insertionAdapterOfYearlyTimestamp;

  /**
   * Shared compiled DELETE; each deleteAll call acquires it and returns it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public YearlyTimestampDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYearlyTimestamp = new EntityInsertionAdapter<YearlyTimestamp>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint clash throws, so the surrounding transaction is not marked
        // successful and nothing is kept.
        return "INSERT OR ABORT INTO `yearly_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, YearlyTimestamp value) {
        // The single timestamp column is bound straight from the long field.
        stmt.bindLong(1, value.timestamp);
      }
    };
    // The update statement is created but never stored or run.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE yearly_timestamp SET timestamp=? where timestamp= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM yearly_timestamp";
        return _query;
      }
    };
  }

  /**
   * Removes all rows in one transaction; an already empty table is left as it is without error.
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
   * Gives null for an empty table, so a caller has to test the result before using timestamp.
   */
  public YearlyTimestamp getTimestamp() {
    final String _sql = "SELECT * from yearly_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final YearlyTimestamp _result;
      // Reads just the first row returned; any further rows are skipped.
      if (_cursor.moveToFirst()) {
        _result = new YearlyTimestamp();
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
   * Adds one row inside its own transaction; if the ABORT clause fires, endTransaction rolls back
   * and the exception reaches the caller.
   */
  public void insert(YearlyTimestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfYearlyTimestamp.insert(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
