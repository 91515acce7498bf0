/*
 * Room-style DAO over table GoogleEvent that keeps one insertion adapter and one shared delete
 * statement per database. insertAll and deleteAll run inside their own transactions. countBetween
 * and getEvent open a pooled query, read it and release it in finally. The private bind and read
 * helpers map nulls and dates both ways, using TypeConverters for milliseconds.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityGoogleEvent;

import java.util.Date;
import java.util.List;

/**
 * DAO for table GoogleEvent, in the style of the other hand-kept Room DAOs. Dates are stored as
 * epoch milliseconds, booleans as 1 or 0; eventId is the row's rowId.
 */
public final class GoogleEventDaoImpl implements GoogleEventDao {
  /**
   * Every adapter and statement below is tied to this database.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EntityGoogleEvent> __insertionAdapterOfEntityGoogleEvent;

  /**
   * Reusable statement: acquire before use, release afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoogleEventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityGoogleEvent = new EntityInsertionAdapter<EntityGoogleEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an eventId of 0 into NULL so SQLite picks the row id; OR REPLACE makes a
        // row with a clashing key replace the old one. The column list fixes the bind indexes 1 to
        // 21 used below.
        return "INSERT OR REPLACE INTO `GoogleEvent` (`rowId`,`displayDate`,`date`,`mDate`,`mDateInInt`,`isToday`,`calenderId`,`eventAllDay`,`title`,`description`,`eventTimeZone`,`eventLocation`,`dateStart`,`dateEnd`,`eventColor`,`type`,`eventType`,`isReminder`,`rule`,`duration`,`isHoliday`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityGoogleEvent value) {
        // Indexes follow the INSERT column list: 1 rowId, 7 calenderId, 21 isHoliday.
        stmt.bindLong(1, value.getEventId());
        bindDate(stmt, 2, value.getDisplayDate());
        bindText(stmt, 3, value.getDate());
        bindDate(stmt, 4, value.getMDate());
        stmt.bindLong(5, value.getMDateAsInt());
        stmt.bindLong(6, value.isToday() ? 1 : 0);
        stmt.bindLong(7, value.getCalendarId());
        stmt.bindLong(8, value.isAllDay() ? 1 : 0);
        bindText(stmt, 9, value.getTitle());
        bindText(stmt, 10, value.getDescription());
        bindText(stmt, 11, value.getTimeZone());
        bindText(stmt, 12, value.getLocation());
        bindDate(stmt, 13, value.getDateStart());
        bindDate(stmt, 14, value.getDateEnd());
        bindText(stmt, 15, value.getColor());
        bindText(stmt, 16, value.getType());
        bindText(stmt, 17, value.getEventType());
        stmt.bindLong(18, value.isReminder() ? 1 : 0);
        bindText(stmt, 19, value.getRule());
        bindText(stmt, 20, value.getDuration());
        stmt.bindLong(21, value.isHoliday() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from GoogleEvent";
      }
    };
  }

  /**
   * bindString does not take null, so null becomes SQL NULL.
   */
  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * A null from the converter binds NULL; anything else binds the milliseconds.
   */
  private static void bindDate(SupportSQLiteProgram stmt, int index, Date value) {
    final Long _tmp = TypeConverters.dateToMillis(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends EntityGoogleEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order; if any insert throws, the transaction is not marked
      // successful and none of the batch is kept.
      List<Long> _result = __insertionAdapterOfEntityGoogleEvent.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countBetween(final Date startDate, final Date endDate) {
    // BETWEEN includes both ends, and Count(displayDate) skips rows whose displayDate is NULL; 0
    // means nothing is stored in that range.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select Count(displayDate) from GoogleEvent where displayDate between ? and ?", 2);
    bindDate(_statement, 1, startDate);
    bindDate(_statement, 2, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An aggregate always yields a row; the 0 fallback covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // Releasing hands the query back to Room's pool, so it must not be used afterwards.
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try, released in finally, so the shared statement can be reused even
    // when the delete throws.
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

  @Override
  public EntityGoogleEvent getEvent(final String calendarId) {
    // limit 1 returns one row even when several share the id; without order by, which one is not
    // fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from GoogleEvent where calenderId=? limit 1", 1);
    bindText(_statement, 1, calendarId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No matching row gives null.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Arguments are positional and follow EntityGoogleEvent's constructor order, read by column
      // name.
      final EntityGoogleEvent _item = new EntityGoogleEvent(
          readDate(_cursor, "displayDate"), readText(_cursor, "date"),
          readDate(_cursor, "mDate"), readInt(_cursor, "mDateInInt"), readInt(_cursor, "isToday") != 0,
          readInt(_cursor, "calenderId"), readInt(_cursor, "eventAllDay") != 0, readText(_cursor, "title"),
          readText(_cursor, "description"), readText(_cursor, "eventTimeZone"), readText(_cursor, "eventLocation"),
          readDate(_cursor, "dateStart"), readDate(_cursor, "dateEnd"), readText(_cursor, "eventColor"),
          readText(_cursor, "type"), readText(_cursor, "eventType"), readInt(_cursor, "isReminder") != 0,
          readText(_cursor, "rule"), readText(_cursor, "duration"), readInt(_cursor, "isHoliday") != 0);
      // rowId is not a constructor parameter, so it is set afterwards.
      _item.setEventId(readInt(_cursor, "rowId"));
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static String readText(Cursor _cursor, String column) {
    // A missing column throws instead of returning index -1.
    return _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, column));
  }

  private static int readInt(Cursor _cursor, String column) {
    return _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, column));
  }

  private static Date readDate(Cursor _cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // A NULL column passes null instead of the 0 that getLong would give.
    return TypeConverters.millisToDate(_cursor.isNull(_index) ? null : _cursor.getLong(_index));
  }
}
