/*
 * Moves event records between the `events` SQLite table and EntityEvent objects through Room.
 * Writes bind 25 fields by position, turning Dates into millisecond longs, Booleans into 1 or 0
 * and the file list into JSON text. Reads undo each conversion column by column and feed the
 * 25-argument EntityEvent constructor in that same order. Every write (insert, insertAll, update,
 * deleteById) runs in its own transaction on the shared RoomDatabase. Live queries hand a bound
 * statement to the database's invalidation tracker, which reruns it when `events` changes, while
 * the one-shot reads run on the calling thread and release their statement before returning.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.FileItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FastingDaoContract on top of one RoomDatabase. The insert, update and delete
 * statement holders are built once in the constructor and reused on every call, so none of the
 * write methods compiles SQL itself.
 */
public final class EventDao implements FastingDaoContract {
  /**
   * Database shared by every method here: it supplies the transactions that wrap each write, the
   * cursors for reads, and the invalidation tracker that drives the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert and insertAll; it owns the INSERT OR REPLACE statement and the binder that
   * fills its 25 parameters from an EntityEvent.
   */
  private final EntityInsertionAdapter<EntityEvent> __insertionAdapterOfEntityEvent;

  /**
   * Used only by update; binds 25 column values plus a 26th rowId parameter for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<EntityEvent> __updateAdapterOfEntityEvent;

  /**
   * Reusable DELETE statement for deleteById, borrowed with acquire and handed back with release
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the adapters and statements; no SQL runs until a method is called, so constructing
   * the DAO is cheap and cannot fail on a missing table.
   */
  public EventDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityEvent = new EntityInsertionAdapter<EntityEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a uniqueness or primary key
        // constraint replaces that row instead of failing. nullif(?, 0) sends a rowId of 0 to the
        // table as NULL. The column order in this list fixes the parameter numbers used by bind
        // below, so adding or moving a column means renumbering every bind call.
        return "INSERT OR REPLACE INTO `events` (`rowId`,`fromDateDB`,`toDateDB`,`fromTimeDB`,`toTimeDB`,`reminderDateDB`,`reminderTimeDB`,`date`,`color`,`toDate`,`description`,`timeZone`,`title`,`userId`,`fromDate`,`isAllDay`,`isReminder`,`file`,`contactNumber`,`fromTime`,`location`,`id`,`reminderTime`,`reminderDate`,`toTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityEvent value) {
        // Parameter 1 feeds nullif: rowId 0 is stored as NULL, while rowId 7 stays 7 and, under OR
        // REPLACE, replaces an existing row 7 if there is one.
        stmt.bindLong(1, value.getRowId());
        final Long _tmp;
        // Parameters 2 to 7 are the six Date fields, each passed through dateToMillis. When the
        // converter yields null, the column gets SQL NULL; otherwise it gets a long of epoch
        // milliseconds, which is the form the date range and reminder queries compare against.
        _tmp = TypeConverters.dateToMillis(value.getFromDateDB());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = TypeConverters.dateToMillis(value.getToDateDB());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = TypeConverters.dateToMillis(value.getFromTimeDB());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = TypeConverters.dateToMillis(value.getToTimeDB());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = TypeConverters.dateToMillis(value.getReminderDateDB());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = TypeConverters.dateToMillis(value.getReminderTimeDB());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        // Parameters 8 to 15 are text fields. bindString does not take null, so each value is
        // checked first and a null field becomes SQL NULL.
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeZone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFromDate());
        }
        final Integer _tmp_6;
        // Nullable Boolean stored as an integer: true becomes 1, false becomes 0 and null stays
        // NULL, so the column keeps three states rather than collapsing null into false.
        if (value.isAllDay() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isAllDay() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Integer _tmp_7;
        // Same three-state encoding for the reminder flag. getRemindersAfter filters on
        // isReminder=1, so only rows written with TRUE here count as reminders; FALSE and null
        // rows are never returned by it.
        if (value.isReminder() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isReminder() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final String _tmp_8;
        final List<FileItem> _tmp_9;
        _tmp_9 = value.getFile();
        // The file list is serialized with a new Gson instance on every bind. Reads turn this text
        // back with TypeConverters.jsonToFileItems, so the JSON shape written here and the shape
        // that converter expects have to stay in step.
        _tmp_8 = new Gson().toJson(_tmp_9);
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        // Parameters 19 to 25 are the remaining text fields, bound the same way: a null value
        // becomes SQL NULL, anything else is stored as written.
        if (value.getContactNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContactNumber());
        }
        if (value.getFromTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFromTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocation());
        }
        // Parameter 22 is the text `id` column, which getById and deleteById match on; it is
        // separate from the numeric rowId that insert and update key on.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReminderTime());
        }
        if (value.getReminderDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReminderDate());
        }
        if (value.getToTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getToTime());
        }
      }
    };
    // Deletion adapter is built but never stored.
    new EntityDeletionOrUpdateAdapter<EntityEvent>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, EntityEvent value) {
        stmt.bindLong(1, value.getRowId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `rowId` = ?";
      }
    };
    // Update adapter: handle(entity) runs this statement once and reports how many rows changed.
    // OR REPLACE applies to the update, so if the new values clash with another row on a
    // uniqueness constraint, that other row is removed instead of the update failing.
    this.__updateAdapterOfEntityEvent = new EntityDeletionOrUpdateAdapter<EntityEvent>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes rowId as well as every other column, and the trailing WHERE `rowId`
        // = ? is a 26th parameter, so bind has one more call than the insert binder.
        return "UPDATE OR REPLACE `events` SET `rowId` = ?,`fromDateDB` = ?,`toDateDB` = ?,`fromTimeDB` = ?,`toTimeDB` = ?,`reminderDateDB` = ?,`reminderTimeDB` = ?,`date` = ?,`color` = ?,`toDate` = ?,`description` = ?,`timeZone` = ?,`title` = ?,`userId` = ?,`fromDate` = ?,`isAllDay` = ?,`isReminder` = ?,`file` = ?,`contactNumber` = ?,`fromTime` = ?,`location` = ?,`id` = ?,`reminderTime` = ?,`reminderDate` = ?,`toTime` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityEvent value) {
        // Parameters 1 to 25 follow the same order and conversions as the insert binder above; any
        // change to a column's type or position must be made in both binders or the columns will
        // be shifted.
        stmt.bindLong(1, value.getRowId());
        final Long _tmp;
        // Dates again go through dateToMillis so that an updated row stays comparable in the same
        // millisecond form that the range queries bind.
        _tmp = TypeConverters.dateToMillis(value.getFromDateDB());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = TypeConverters.dateToMillis(value.getToDateDB());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = TypeConverters.dateToMillis(value.getFromTimeDB());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Long _tmp_3;
        _tmp_3 = TypeConverters.dateToMillis(value.getToTimeDB());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Long _tmp_4;
        _tmp_4 = TypeConverters.dateToMillis(value.getReminderDateDB());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = TypeConverters.dateToMillis(value.getReminderTimeDB());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_5);
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getColor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getColor());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToDate());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDescription());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTimeZone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTitle());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserId());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFromDate());
        }
        final Integer _tmp_6;
        // Boolean fields keep the 1, 0 or NULL encoding used on insert, so reads decode updated
        // and inserted rows the same way.
        if (value.isAllDay() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isAllDay() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isReminder() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isReminder() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final String _tmp_8;
        final List<FileItem> _tmp_9;
        _tmp_9 = value.getFile();
        // The file list is re-serialized on every update, so the stored JSON is always replaced as
        // a whole, never merged with what was there.
        _tmp_8 = new Gson().toJson(_tmp_9);
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getContactNumber());
        }
        if (value.getFromTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFromTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLocation());
        }
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getId());
        }
        if (value.getReminderTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReminderTime());
        }
        if (value.getReminderDate() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReminderDate());
        }
        if (value.getToTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getToTime());
        }
        // Parameter 26 is the WHERE key, the same rowId as parameter 1, so a row's key is
        // rewritten to itself. Example: an entity with rowId 7 changes only row 7; an entity whose
        // rowId matches no row changes nothing and handle reports 0.
        stmt.bindLong(26, value.getRowId());
      }
    };
    // Deletes by the text `id` column, not by rowId, so it removes every row carrying that id,
    // however many there are.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from events where id=?";
      }
    };
  }

  @Override
  public long insert(final EntityEvent entityItem) {
    // Throws if called while a suspending Room transaction is active on this thread, since a
    // blocking call here could deadlock with it.
    __db.assertNotSuspendingTransaction();
    // The success flag is set only after the insert returns; if the insert throws, endTransaction
    // in finally runs without it and the transaction is rolled back, so no partial write is kept.
    __db.beginTransaction();
    try {
      // insertAndReturnId gives back the rowid SQLite reports for the new row, which is how a
      // caller that passed rowId 0 learns the key the row was stored under.
      long _result = __insertionAdapterOfEntityEvent.insertAndReturnId(entityItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EntityEvent entityItem) {
    __db.assertNotSuspendingTransaction();
    // _total starts at 0 and gains the count from handle: 1 when a row with the entity's rowId
    // exists, 0 when none does. The caller can use a 0 result to tell that nothing was updated.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the entity through the update adapter and runs the statement inside the
      // transaction opened above.
      _total +=__updateAdapterOfEntityEvent.handle(entityItem);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire borrows the shared prepared statement; the matching release sits in the finally
    // block, after endTransaction, so the statement goes back to its holder even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL; since `id = NULL` is never true in SQL, that call deletes
    // nothing rather than throwing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not passed back, so for a caller deleting an id that does
      // not exist looks the same as a successful delete.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EntityEvent>> getAllEvents() {
    // No WHERE and no ORDER BY: every row comes back, in whatever order SQLite returns them.
    final String _sql = "select * from events";
    // Zero parameters. The statement is acquired once and kept by the Callable for the life of the
    // LiveData, to be rerun on each invalidation rather than rebuilt.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only the `events` table; false means the query is not wrapped in a
    // transaction. The Callable runs on Room's query executor, not on the caller's thread, each
    // time the data is recomputed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<EntityEvent>>() {
      @Override
      public List<EntityEvent> call() {
        // Each run opens a fresh cursor over the same statement and closes it in finally, so a
        // failed mapping does not leak the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the row loop.
          // getColumnIndexOrThrow throws if a name is absent, so a table missing any of these 25
          // columns fails here, not deep in the loop.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfFromDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
          final int _cursorIndexOfToDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
          final int _cursorIndexOfFromTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
          final int _cursorIndexOfToTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
          final int _cursorIndexOfReminderDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
          final int _cursorIndexOfReminderTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFromDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfIsAllDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
          final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfContactNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
          final int _cursorIndexOfFromTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfToTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
          // Presizing to the row count avoids regrowth while rows are added; with no rows the list
          // is empty, not null.
          final List<EntityEvent> _result = new ArrayList<EntityEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityEvent _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final Date _tmpFromDateDB;
            final Long _tmp;
            // isNull is checked before getLong so a NULL column stays distinct from 0, which would
            // otherwise decode as the epoch instant. The Long, null or not, then goes through
            // millisToDate.
            if (_cursor.isNull(_cursorIndexOfFromDateDB)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfFromDateDB);
            }
            _tmpFromDateDB = TypeConverters.millisToDate(_tmp);
            final Date _tmpToDateDB;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfToDateDB)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfToDateDB);
            }
            _tmpToDateDB = TypeConverters.millisToDate(_tmp_1);
            final Date _tmpFromTimeDB;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFromTimeDB)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFromTimeDB);
            }
            _tmpFromTimeDB = TypeConverters.millisToDate(_tmp_2);
            final Date _tmpToTimeDB;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfToTimeDB)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfToTimeDB);
            }
            _tmpToTimeDB = TypeConverters.millisToDate(_tmp_3);
            final Date _tmpReminderDateDB;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReminderDateDB)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfReminderDateDB);
            }
            _tmpReminderDateDB = TypeConverters.millisToDate(_tmp_4);
            final Date _tmpReminderTimeDB;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfReminderTimeDB)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfReminderTimeDB);
            }
            _tmpReminderTimeDB = TypeConverters.millisToDate(_tmp_5);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpToDate;
            _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpFromDate;
            _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            final Boolean _tmpIsAllDay;
            final Integer _tmp_6;
            // Booleans decode in two steps: NULL gives null, and any nonzero integer gives true.
            // Example: stored 1 reads as true, 0 as false, and 2 would also read as true.
            if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
            }
            if (_tmp_6 == null) {
              _tmpIsAllDay = null;
            } else {
              _tmpIsAllDay = _tmp_6 != 0;
            }
            final Boolean _tmpIsReminder;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsReminder);
            }
            if (_tmp_7 == null) {
              _tmpIsReminder = null;
            } else {
              _tmpIsReminder = _tmp_7 != 0;
            }
            final List<FileItem> _tmpFile;
            final String _tmp_8;
            // The file column is read as text and handed to jsonToFileItems, the reverse of the
            // Gson serialization the write binders use.
            _tmp_8 = _cursor.getString(_cursorIndexOfFile);
            _tmpFile = TypeConverters.jsonToFileItems(_tmp_8);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpFromTime;
            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpReminderTime;
            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            final String _tmpReminderDate;
            _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
            final String _tmpToTime;
            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
            // Arguments are passed by position in the same order as the table columns; swapping
            // two same-typed arguments, such as two Strings, would still compile but put values in
            // the wrong fields.
            _item = new EntityEvent(_tmpRowId,_tmpFromDateDB,_tmpToDateDB,_tmpFromTimeDB,_tmpToTimeDB,_tmpReminderDateDB,_tmpReminderTimeDB,_tmpDate,_tmpColor,_tmpToDate,_tmpDescription,_tmpTimeZone,_tmpTitle,_tmpUserId,_tmpFromDate,_tmpIsAllDay,_tmpIsReminder,_tmpFile,_tmpContactNumber,_tmpFromTime,_tmpLocation,_tmpId,_tmpReminderTime,_tmpReminderDate,_tmpToTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement acquired in getAllEvents is released only when this Callable is
      // garbage-collected, since the LiveData may rerun the query at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EntityEvent> getRemindersAfter(final Date date) {
    // A row qualifies only if its reminder flag was stored as 1 and its reminder millis are at or
    // after the bound. Example: with a bound of 1,000,000 ms, a row at 1,000,000 is included and
    // one at 999,999 is not.
    final String _sql = "select * from events where isReminder=1 and reminderTimeDB is not null and reminderTimeDB >=?";
    // One parameter, the lower bound in epoch milliseconds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp;
    _tmp = TypeConverters.dateToMillis(date);
    // If the converter yields null, the bound is NULL and `reminderTimeDB >= NULL` is never true,
    // so the list comes back empty.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Unlike the LiveData queries, this read blocks the calling thread, and it asserts it is not
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened directly here; the finally block below closes it and then releases the
    // statement whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFromDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
      final int _cursorIndexOfToDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
      final int _cursorIndexOfFromTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
      final int _cursorIndexOfToTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
      final int _cursorIndexOfReminderDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
      final int _cursorIndexOfReminderTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfToDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfIsAllDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfContactNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfFromTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfToTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      // No ORDER BY on this query, so reminders come back in whatever order SQLite returns them,
      // not sorted by time.
      final List<EntityEvent> _result = new ArrayList<EntityEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityEvent _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final Date _tmpFromDateDB;
        final Long _tmp_1;
        // Each Date column follows the same NULL check and millisToDate conversion as in
        // getAllEvents.
        if (_cursor.isNull(_cursorIndexOfFromDateDB)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfFromDateDB);
        }
        _tmpFromDateDB = TypeConverters.millisToDate(_tmp_1);
        final Date _tmpToDateDB;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfToDateDB)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfToDateDB);
        }
        _tmpToDateDB = TypeConverters.millisToDate(_tmp_2);
        final Date _tmpFromTimeDB;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFromTimeDB)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfFromTimeDB);
        }
        _tmpFromTimeDB = TypeConverters.millisToDate(_tmp_3);
        final Date _tmpToTimeDB;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfToTimeDB)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfToTimeDB);
        }
        _tmpToTimeDB = TypeConverters.millisToDate(_tmp_4);
        final Date _tmpReminderDateDB;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfReminderDateDB)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfReminderDateDB);
        }
        _tmpReminderDateDB = TypeConverters.millisToDate(_tmp_5);
        final Date _tmpReminderTimeDB;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReminderTimeDB)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfReminderTimeDB);
        }
        _tmpReminderTimeDB = TypeConverters.millisToDate(_tmp_6);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final Boolean _tmpIsAllDay;
        final Integer _tmp_7;
        // Same three-state Boolean decoding as elsewhere; in practice isReminder reads as true
        // here, since the WHERE clause admits only rows stored with 1.
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllDay);
        }
        if (_tmp_7 == null) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _tmp_7 != 0;
        }
        final Boolean _tmpIsReminder;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        if (_tmp_8 == null) {
          _tmpIsReminder = null;
        } else {
          _tmpIsReminder = _tmp_8 != 0;
        }
        final List<FileItem> _tmpFile;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfFile);
        // The file list is rebuilt from its stored JSON text for each row.
        _tmpFile = TypeConverters.jsonToFileItems(_tmp_9);
        final String _tmpContactNumber;
        _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        final String _tmpFromTime;
        _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReminderTime;
        _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpReminderDate;
        _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpToTime;
        _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
        _item = new EntityEvent(_tmpRowId,_tmpFromDateDB,_tmpToDateDB,_tmpFromTimeDB,_tmpToTimeDB,_tmpReminderDateDB,_tmpReminderTimeDB,_tmpDate,_tmpColor,_tmpToDate,_tmpDescription,_tmpTimeZone,_tmpTitle,_tmpUserId,_tmpFromDate,_tmpIsAllDay,_tmpIsReminder,_tmpFile,_tmpContactNumber,_tmpFromTime,_tmpLocation,_tmpId,_tmpReminderTime,_tmpReminderDate,_tmpToTime);
        _result.add(_item);
      }
      // An empty list when nothing matches, never null.
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing returns the statement to Room's pool; this method holds no
      // reference to it afterwards.
      _statement.release();
    }
  }

  @Override
  public EntityEvent getById(final String id) {
    // Looks up by the text `id` column; a null id binds NULL, which matches no row and leads to a
    // null result.
    final String _sql = "select * from events where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Blocking read on the caller's thread, under the same suspending-transaction check as the
    // other direct reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFromDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
      final int _cursorIndexOfToDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
      final int _cursorIndexOfFromTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
      final int _cursorIndexOfToTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
      final int _cursorIndexOfReminderDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
      final int _cursorIndexOfReminderTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfToDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFromDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfIsAllDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
      final int _cursorIndexOfContactNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfFromTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
      final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfToTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
      final EntityEvent _result;
      // Only the first row is used. The query has no ORDER BY, so if several rows share an id,
      // which one is returned is not fixed; with no rows the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final Date _tmpFromDateDB;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfFromDateDB)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFromDateDB);
        }
        // Date fields decode exactly as in the list queries: NULL stays distinct from 0 before
        // millisToDate is applied.
        _tmpFromDateDB = TypeConverters.millisToDate(_tmp);
        final Date _tmpToDateDB;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfToDateDB)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfToDateDB);
        }
        _tmpToDateDB = TypeConverters.millisToDate(_tmp_1);
        final Date _tmpFromTimeDB;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromTimeDB)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfFromTimeDB);
        }
        _tmpFromTimeDB = TypeConverters.millisToDate(_tmp_2);
        final Date _tmpToTimeDB;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfToTimeDB)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfToTimeDB);
        }
        _tmpToTimeDB = TypeConverters.millisToDate(_tmp_3);
        final Date _tmpReminderDateDB;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminderDateDB)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfReminderDateDB);
        }
        _tmpReminderDateDB = TypeConverters.millisToDate(_tmp_4);
        final Date _tmpReminderTimeDB;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfReminderTimeDB)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfReminderTimeDB);
        }
        _tmpReminderTimeDB = TypeConverters.millisToDate(_tmp_5);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpColor;
        _tmpColor = _cursor.getString(_cursorIndexOfColor);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final Boolean _tmpIsAllDay;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
        }
        if (_tmp_6 == null) {
          _tmpIsAllDay = null;
        } else {
          _tmpIsAllDay = _tmp_6 != 0;
        }
        final Boolean _tmpIsReminder;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        if (_tmp_7 == null) {
          _tmpIsReminder = null;
        } else {
          _tmpIsReminder = _tmp_7 != 0;
        }
        final List<FileItem> _tmpFile;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfFile);
        // The stored JSON file list is turned back into FileItem objects by the shared converter.
        _tmpFile = TypeConverters.jsonToFileItems(_tmp_8);
        final String _tmpContactNumber;
        _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        final String _tmpFromTime;
        _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
        final String _tmpLocation;
        _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpReminderTime;
        _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
        final String _tmpReminderDate;
        _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
        final String _tmpToTime;
        _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
        // Same positional constructor call as the list queries; a column change has to be
        // reflected here and in every other mapping block.
        _result = new EntityEvent(_tmpRowId,_tmpFromDateDB,_tmpToDateDB,_tmpFromTimeDB,_tmpToTimeDB,_tmpReminderDateDB,_tmpReminderTimeDB,_tmpDate,_tmpColor,_tmpToDate,_tmpDescription,_tmpTimeZone,_tmpTitle,_tmpUserId,_tmpFromDate,_tmpIsAllDay,_tmpIsReminder,_tmpFile,_tmpContactNumber,_tmpFromTime,_tmpLocation,_tmpId,_tmpReminderTime,_tmpReminderDate,_tmpToTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, so an exception during mapping still
      // frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EntityEvent>> getEventsInRange(final Date startDate) {
    // LIMIT 3 with no ORDER BY: at most three rows, and which three is not fixed when more
    // qualify.
    final String _sql = "select * from events where fromDateDB>=? and toDateDB<=? limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same date is bound as both the lower and the upper bound.
    final Long _tmp;
    // With one date d as both bounds, a row matches only if fromDateDB >= d and toDateDB <= d.
    // Example: d = 5000 matches a row from 5000 to 5000, but not one from 4000 to 6000.
    _tmp = TypeConverters.dateToMillis(startDate);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    final Long _tmp_1;
    _tmp_1 = TypeConverters.dateToMillis(startDate);
    if (_tmp_1 == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindLong(2, _tmp_1);
    }
    // Ownership of the bound statement passes to observeEvents; this method must not touch or
    // release it afterwards.
    return observeEvents(_statement);
  }

  @Override
  public LiveData<List<EntityEvent>> getEventsFrom(final Date startDate) {
    // Rows come back sorted ascending by start millis. Rows whose fromDateDB is NULL fail the >=
    // test and are left out.
    final String _sql = "select * from events where fromDateDB>=? order by fromDateDB";
    // One parameter, the start bound in epoch milliseconds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp;
    _tmp = TypeConverters.dateToMillis(startDate);
    // If the converter yields null, `fromDateDB >= NULL` is never true, so the LiveData always
    // holds an empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Shares the mapping and lifetime handling of observeEvents with getEventsInRange.
    return observeEvents(_statement);
  }

  /**
   * The LiveData of a bound query: it reruns the query whenever an observed table changes.
   */
  private LiveData<List<EntityEvent>> observeEvents(final RoomSQLiteQuery _statement) {
    // The statement arrives already bound; this LiveData keeps it and reruns it unchanged on every
    // invalidation of `events`, so the date bounds stay fixed for the life of the LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"events"}, false, new Callable<List<EntityEvent>>() {
      @Override
      public List<EntityEvent> call() {
        // A new cursor per run, closed in finally, while the statement itself stays open for later
        // runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name per run, so the mapping does not depend on the
          // column order of select *.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfFromDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDateDB");
          final int _cursorIndexOfToDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDateDB");
          final int _cursorIndexOfFromTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTimeDB");
          final int _cursorIndexOfToTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTimeDB");
          final int _cursorIndexOfReminderDateDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDateDB");
          final int _cursorIndexOfReminderTimeDB = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTimeDB");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfToDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFromDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
          final int _cursorIndexOfIsAllDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
          final int _cursorIndexOfFile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfContactNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
          final int _cursorIndexOfFromTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fromTime");
          final int _cursorIndexOfLocation = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfToTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "toTime");
          // The list is rebuilt from scratch on each run; observers receive a new list object each
          // time the table changes.
          final List<EntityEvent> _result = new ArrayList<EntityEvent>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityEvent _item;
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            final Date _tmpFromDateDB;
            final Long _tmp_2;
            // Dates decode with a NULL check first, so missing values become null rather than the
            // epoch.
            if (_cursor.isNull(_cursorIndexOfFromDateDB)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfFromDateDB);
            }
            _tmpFromDateDB = TypeConverters.millisToDate(_tmp_2);
            final Date _tmpToDateDB;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfToDateDB)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfToDateDB);
            }
            _tmpToDateDB = TypeConverters.millisToDate(_tmp_3);
            final Date _tmpFromTimeDB;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFromTimeDB)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfFromTimeDB);
            }
            _tmpFromTimeDB = TypeConverters.millisToDate(_tmp_4);
            final Date _tmpToTimeDB;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfToTimeDB)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfToTimeDB);
            }
            _tmpToTimeDB = TypeConverters.millisToDate(_tmp_5);
            final Date _tmpReminderDateDB;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfReminderDateDB)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfReminderDateDB);
            }
            _tmpReminderDateDB = TypeConverters.millisToDate(_tmp_6);
            final Date _tmpReminderTimeDB;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReminderTimeDB)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfReminderTimeDB);
            }
            _tmpReminderTimeDB = TypeConverters.millisToDate(_tmp_7);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpToDate;
            _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpFromDate;
            _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            final Boolean _tmpIsAllDay;
            final Integer _tmp_8;
            // Three-state Boolean again: NULL is null, nonzero is true, zero is false.
            if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAllDay);
            }
            if (_tmp_8 == null) {
              _tmpIsAllDay = null;
            } else {
              _tmpIsAllDay = _tmp_8 != 0;
            }
            final Boolean _tmpIsReminder;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsReminder);
            }
            if (_tmp_9 == null) {
              _tmpIsReminder = null;
            } else {
              _tmpIsReminder = _tmp_9 != 0;
            }
            final List<FileItem> _tmpFile;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfFile);
            // Same JSON-to-FileItem conversion as the other read paths.
            _tmpFile = TypeConverters.jsonToFileItems(_tmp_10);
            final String _tmpContactNumber;
            _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            final String _tmpFromTime;
            _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpReminderTime;
            _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            final String _tmpReminderDate;
            _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
            final String _tmpToTime;
            _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
            // Positional constructor call matching the column order used everywhere else in this
            // class.
            _item = new EntityEvent(_tmpRowId,_tmpFromDateDB,_tmpToDateDB,_tmpFromTimeDB,_tmpToTimeDB,_tmpReminderDateDB,_tmpReminderTimeDB,_tmpDate,_tmpColor,_tmpToDate,_tmpDescription,_tmpTimeZone,_tmpTitle,_tmpUserId,_tmpFromDate,_tmpIsAllDay,_tmpIsReminder,_tmpFile,_tmpContactNumber,_tmpFromTime,_tmpLocation,_tmpId,_tmpReminderTime,_tmpReminderDate,_tmpToTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is freed only when the Callable is collected, since the LiveData can
      // requery at any point until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> insertAll(final List<? extends EntityEvent> entityItems) {
    // Blocking write; it asserts it is not inside a suspending Room transaction, like insert.
    __db.assertNotSuspendingTransaction();
    // All rows go in under one transaction: if any insert throws, the success flag is never set
    // and none of the batch is kept.
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in input order, each row handled with the same OR REPLACE
      // and nullif rules as a single insert.
      List<Long> _result = __insertionAdapterOfEntityEvent.insertAndReturnIdsList(entityItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
