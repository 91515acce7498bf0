/*
 * Stores and reads horoscope rows keyed by a date string, each row holding two lists of entries
 * kept as JSON text. insert turns both lists into JSON through HoroscopeListConverter and binds
 * them with the date. getHoroscope parses them back with Gson and a HoroscopeDataListType token,
 * so the list type written and the list type read must stay the same. The delete statements are
 * compiled once and shared, acquired and released around each call, and every write runs in its
 * own transaction.
 */
package com.qualetec.horoscope_lib.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.qualetec.horoscope_lib.model.HoroscopeResponse;

public final class HoroscopeDaoImpl implements HoroscopeDao {
  private final RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<HoroscopeResponse> __insertionAdapterOfHoroscopeResponse;

  private final SharedSQLiteStatement __deleteByDateAdapter;

  private final SharedSQLiteStatement __deleteAllAdapter;

  public HoroscopeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHoroscopeResponse = new androidx.room.EntityInsertionAdapter<HoroscopeResponse>(__db) {
      @Override
      public String createQuery() {
        // Values bind by position: 1 is date, 2 is list, 3 is en_list. OR ABORT turns an insert
        // for a date already stored into a constraint error, and insert then rolls back, so a
        // caller replacing a day's row must delete it first.
        return "INSERT OR ABORT INTO `horoscope` (`date`,`list`,`en_list`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, HoroscopeResponse value) {
        // date is declared NOT NULL in the table, so a null date binds NULL here and the insert
        // then fails at the database.
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        final String _tmp;
        // Gson writes a null list as the JSON text null rather than a Java null, and getHoroscope
        // reads that text back as a null list.
        _tmp = HoroscopeListConverter.toJson(value.list);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = HoroscopeListConverter.toJson(value.en_list);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    // Update adapter is built but never kept
    new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `horoscope` SET `date` = ?,`list` = ?,`en_list` = ? WHERE `date` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object object) {
        HoroscopeResponse value = (HoroscopeResponse) object;
        if (value.date == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.date);
        }
        final String _tmp;
        _tmp = HoroscopeListConverter.toJson(value.list);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = HoroscopeListConverter.toJson(value.en_list);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.date == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.date);
        }
      }
    };
    this.__deleteByDateAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM horoscope WHERE date = ?";
      }
    };
    this.__deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM horoscope";
      }
    };
  }

  public void insert(final HoroscopeResponse horoscopeResponse) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHoroscopeResponse.insert(horoscopeResponse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes at most one row because date is the primary key; an unknown date deletes nothing and
   * raises no error.
   */
  public void deleteByDate(String deletedDate) {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteByDateAdapter.acquire();
    // A null date binds NULL, and date = NULL is never true in SQL, so nothing is deleted.
    if (deletedDate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, deletedDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteByDateAdapter.release(_stmt);
    }
  }

  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __deleteAllAdapter.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deleteAllAdapter.release(_stmt);
    }
  }

  public HoroscopeResponse getHoroscope(String selectedDate) {
    final String _sql = "SELECT * from horoscope WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null selectedDate matches no row, because date = NULL never holds, so the method returns
    // null.
    if (selectedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "list");
      final int _cursorIndexOfEnList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "en_list");
      final HoroscopeResponse _result;
      // date is the primary key, so at most one row comes back; an unknown date leaves the cursor
      // empty and the result null.
      if(_cursor.moveToFirst()) {
        _result = new HoroscopeResponse();
        _result.date = _cursor.getString(_cursorIndexOfDate);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfList);
        // Each column gets its own Gson and type token to rebuild a List<HoroscopeData>. A NULL
        // column gives a null string, and Gson returns null for it.
        _result.list = new com.google.gson.Gson().fromJson(_tmp, new com.qualetec.horoscope_lib.database.HoroscopeDataListType().getType());
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEnList);
        _result.en_list = new com.google.gson.Gson().fromJson(_tmp_1, new com.qualetec.horoscope_lib.database.HoroscopeDataListType().getType());
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when getColumnIndexOrThrow throws
      // for a missing column.
      _cursor.close();
      _statement.release();
    }
  }
}
