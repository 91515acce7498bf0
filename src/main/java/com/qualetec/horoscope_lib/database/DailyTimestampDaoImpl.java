/*
 * Runs three queries on daily_timestamp over a shared RoomDatabase: insert a row, delete every
 * row, and read back one row. The write statements are compiled once in the constructor and
 * reused. Each write runs in its own transaction, and each method first asserts that it is not
 * called inside a suspending transaction.
 */
package com.qualetec.horoscope_lib.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.qualetec.horoscope_lib.model.DailyTimestamp;

public final class DailyTimestampDaoImpl implements DailyTimestampDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<DailyTimestamp> __insertionAdapter;

  private final SharedSQLiteStatement __deleteAllAdapter;

  public DailyTimestampDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new androidx.room.EntityInsertionAdapter<DailyTimestamp>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert of a timestamp already stored, which is the primary key, fail
        // with a constraint error. insert then ends its transaction without marking it successful,
        // so the transaction rolls back.
        return "INSERT OR ABORT INTO `daily_timestamp` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DailyTimestamp value) {
        stmt.bindLong(1, value.timestamp);
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE daily_timestamp SET timestamp=? where timestamp= ?";
      }
    };
    this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM daily_timestamp";
      }
    };
  }

  public void insert(final DailyTimestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(timestamp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
    __db.beginTransaction();
    try {
      // The statement is shared with later calls, so it is acquired before the transaction and
      // released in finally even when the delete throws; without the release, later callers could
      // not reuse it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllAdapter.release(_stmt);
    }
  }

  public DailyTimestamp getTimestamp() {
    final String _sql = "SELECT * from daily_timestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final DailyTimestamp _result;
      // Only the first row is read. With no ORDER BY, row order picks which stored timestamp comes
      // back when there are several, and an empty table gives null.
      if(_cursor.moveToFirst()) {
        _result = new DailyTimestamp();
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
}
