/*
 * Implements HolidayDao2 on a RoomDatabase by binding EntityHoliday fields into SQL against the
 * Holiday table and mapping cursor rows back into EntityHoliday objects. The constructor builds
 * reusable statement holders. Each write method runs them between beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception rolls the write back. Reads
 * come in two kinds. getRemindersAfter and getHolidayById query at once on the caller's thread and
 * release their statement. The LiveData methods hand a bound query to the invalidation tracker,
 * which reruns it whenever the holiday table changes. Every read maps columns the same way:
 * booleans as integers, dates as longs through TypeConverters, and rowId set after construction.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityHoliday;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class HolidayDaoImpl2 implements HolidayDao2 {
  /**
   * Every method runs its SQL through this database, and the write methods also open and close
   * their transactions on it.
   */
  private final RoomDatabase database;

  /**
   * Shared by insertHoliday and insertHolidays, so single and batch inserts use the same column
   * order and conflict rule.
   */
  private final androidx.room.EntityInsertionAdapter<EntityHoliday> insertAdapter;

  /**
   * Used only by updateHoliday; it finds the target row by rowId, not by the string id.
   */
  private final androidx.room.EntityDeletionOrUpdateAdapter<EntityHoliday>  updateAdapter;

  /**
   * A single compiled delete-by-id statement held for reuse. deleteById acquires it, binds it and
   * must release it after each call so it can be handed out again.
   */
  private final androidx.room.SharedSQLiteStatement deleteByIdQuery;

  public HolidayDaoImpl2(final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new androidx.room.EntityInsertionAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so inserting an existing key overwrites instead of failing. nullif(?, 0)
        // sends a rowId of 0 as NULL rather than as the number 0.
        return "INSERT OR REPLACE INTO `Holiday` (`rowId`,`date`,`isReminder`,`holidayDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final EntityHoliday entity) {
        // Placeholder positions are 1-based and must follow the column list above. Reordering
        // either side without the other shifts every value into the wrong column.
        statement.bindLong(1, entity.getRowId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        // A nullable Boolean becomes NULL, 1 or 0, so a null flag survives the round trip instead
        // of turning into false.
        final Integer _tmp;
        if (entity.isReminder() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isReminder() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        // Dates are converted with TypeConverters.dateToMillis and bound as longs; a null result
        // is stored as NULL.
        final Long _tmp_1 = TypeConverters.dateToMillis(entity.getHolidayDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        final Long _tmp_2 = TypeConverters.dateToMillis(entity.getReminderTime());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        final Long _tmp_3 = TypeConverters.dateToMillis(entity.getReminderDate());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
      }
    };
    // Deletion adapter; created but never stored or used.
    new androidx.room.EntityDeletionOrUpdateAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Holiday` WHERE `rowId` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final EntityHoliday entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityHoliday>(__db) {
      @Override
      public String createQuery() {
        // Writes all ten columns, rowId included, on the row whose current rowId matches. OR
        // REPLACE makes a clash on another unique key delete the clashing row instead of aborting
        // the update.
        return "UPDATE OR REPLACE `Holiday` SET `rowId` = ?,`date` = ?,`isReminder` = ?,`holidayDate` = ?,`description` = ?,`id` = ?,`reminderTime` = ?,`title` = ?,`reminderDate` = ?,`userId` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final EntityHoliday entity) {
        // Positions 1 to 10 bind exactly as the insert does; position 11 is the WHERE rowId.
        statement.bindLong(1, entity.getRowId());
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDate());
        }
        final Integer _tmp;
        if (entity.isReminder() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isReminder() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Long _tmp_1 = TypeConverters.dateToMillis(entity.getHolidayDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getId());
        }
        final Long _tmp_2 = TypeConverters.dateToMillis(entity.getReminderTime());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        final Long _tmp_3 = TypeConverters.dateToMillis(entity.getReminderDate());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_3);
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserId());
        }
        // The same rowId feeds the WHERE, so an entity whose rowId is not in the table changes no
        // rows.
        statement.bindLong(11, entity.getRowId());
      }
    };
    this.deleteByIdQuery = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the string id column, not by rowId, so every row carrying that id is removed.
        final String _query = "DELETE FROM holiday where id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertHoliday(final Object holiday) {
    // The cast runs before any transaction starts, so a wrong argument type throws without
    // touching the database.
    final EntityHoliday entity = (EntityHoliday) holiday;
    // Throws if this blocking call is made inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id, or -1 if SQLite inserted no row without throwing.
      long _result = insertAdapter.insertAndReturnId(entity);
      // Reached only when the insert did not throw. Otherwise endTransaction in the finally block
      // rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateHoliday(final Object holiday) {
    final EntityHoliday entity = (EntityHoliday) holiday;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the UPDATE changed, so 0 tells the caller that no row
      // had that rowId.
      _total += updateAdapter.handle(entity);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and must be released after use, whatever the
    // outcome.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByIdQuery.acquire();
    // A null id is bound as NULL. Because id=NULL is never true in SQL, that call deletes nothing.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The parameter is bound before the transaction opens; executeUpdateDelete then runs inside
    // it.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction in finally, so a failed delete still returns the statement
      // to its holder.
      deleteByIdQuery.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EntityHoliday>> getAllHolidays() {
    // No WHERE clause, so rows of every userId are returned, in no specified order.
    final String _sql = "SELECT * FROM holiday";
    // Acquired with 0 arguments. This query object lives as long as the LiveData's callable and is
    // released in its finalize, not after each run.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the holiday table, and false means the query is not wrapped in a
    // transaction. The callable runs when the LiveData is observed and again after each change to
    // that table.
    return database.getInvalidationTracker().createLiveData(new String[]{"holiday"}, false, new Callable<List<EntityHoliday>>() {
      @Override
      public List<EntityHoliday> call() throws Exception {
        // The cursor is opened fresh on every rerun and closed in finally, while the same
        // statement is kept for the next run.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, and getColumnIndexOrThrow throws if
          // the result lacks one of these ten columns.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
          final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<EntityHoliday> _result = new ArrayList<EntityHoliday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityHoliday _item;
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final Boolean _tmpIsReminder;
            final Integer _tmp;
            // isNull is checked first because getInt cannot report NULL, which would turn an unset
            // flag into false.
            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
            }
            if (_tmp == null) {
              _tmpIsReminder = null;
            } else {
              // Any nonzero stored value reads as true: 1 and 2 both become true, and only 0
              // becomes false.
              _tmpIsReminder = _tmp != 0;
            }
            final Date _tmpHolidayDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfHolidayDate);
            }
            // A NULL column reaches millisToDate as a null Long; what comes back for it depends on
            // TypeConverters.
            _tmpHolidayDate = TypeConverters.millisToDate(_tmp_1);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Date _tmpReminderTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = TypeConverters.millisToDate(_tmp_2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Date _tmpReminderDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReminderDate);
            }
            _tmpReminderDate = TypeConverters.millisToDate(_tmp_3);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            // The constructor takes the nine data columns only; rowId is not among them and is
            // assigned right after.
            _item = new EntityHoliday(_tmpDate,_tmpIsReminder,_tmpHolidayDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
            _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when the callable is garbage-collected, because every rerun reuses
      // this same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EntityHoliday> getRemindersAfter(final Date currentTime) {
    // Keeps rows whose isReminder is stored as exactly 1 and whose reminderTime is non-null and at
    // or after currentTime. With currentTime converted to 1000, reminderTimes of 1000 and 1500
    // match but 999 does not.
    final String _sql = "select * from holiday where isReminder=1 and reminderTime is not null and reminderTime >=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp = TypeConverters.dateToMillis(currentTime);
    // If the converter yields null, the parameter is NULL, the >= comparison is never true and the
    // list comes back empty.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    database.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike the LiveData reads.
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // No ORDER BY, so callers cannot rely on the order of the reminders.
      final List<EntityHoliday> _result = new ArrayList<EntityHoliday>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityHoliday _item;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Boolean _tmpIsReminder;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        if (_tmp_1 == null) {
          _tmpIsReminder = null;
        } else {
          // The SQL filter accepts only 1, but this mapping still reads any nonzero value as true.
          _tmpIsReminder = _tmp_1 != 0;
        }
        final Date _tmpHolidayDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfHolidayDate);
        }
        _tmpHolidayDate = TypeConverters.millisToDate(_tmp_2);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Date _tmpReminderTime;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _tmpReminderTime = TypeConverters.millisToDate(_tmp_3);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Date _tmpReminderDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _tmpReminderDate = TypeConverters.millisToDate(_tmp_4);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item = new EntityHoliday(_tmpDate,_tmpIsReminder,_tmpHolidayDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this statement is single-use and is released as soon as the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EntityHoliday>> getHolidaysByDate(final Date date) {
    // Exact equality on the stored long, so a Date whose converted value is off by even 1 from the
    // stored holidayDate finds nothing.
    final String _sql = "SELECT * FROM holiday where holidayDate=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp = TypeConverters.dateToMillis(date);
    // A null converted value binds NULL. holidayDate=NULL matches no row, so the LiveData emits an
    // empty list.
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // Ownership of the bound statement passes to the returned LiveData, which releases it itself.
    return observeHolidays(_statement);
  }

  @Override
  public LiveData<List<EntityHoliday>> getHolidaysFrom(final Date date) {
    // Inclusive lower bound, sorted ascending by holidayDate. Rows whose holidayDate is NULL never
    // satisfy >= and are left out.
    final String _sql = "SELECT * FROM holiday where holidayDate>=? order by holidayDate";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    final Long _tmp = TypeConverters.dateToMillis(date);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp);
    }
    // The same helper as getHolidaysByDate; only the SQL and its single bound value differ.
    return observeHolidays(_statement);
  }

  /**
   * The LiveData of a bound query: it reruns the query whenever an observed table changes.
   */
  private LiveData<List<EntityHoliday>> observeHolidays(final androidx.room.RoomSQLiteQuery _statement) {
    // Same tracker setup as getAllHolidays. The statement arrives already bound, and that binding
    // is reused unchanged on every rerun.
    return database.getInvalidationTracker().createLiveData(new String[]{"holiday"}, false, new Callable<List<EntityHoliday>>() {
      @Override
      public List<EntityHoliday> call() throws Exception {
        // Each rerun opens and closes its own cursor, but never releases the shared statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
          final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
          final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
          final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // A query that matches nothing yields an empty list, not null.
          final List<EntityHoliday> _result = new ArrayList<EntityHoliday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityHoliday _item;
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final Boolean _tmpIsReminder;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsReminder);
            }
            if (_tmp_1 == null) {
              _tmpIsReminder = null;
            } else {
              _tmpIsReminder = _tmp_1 != 0;
            }
            final Date _tmpHolidayDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfHolidayDate);
            }
            _tmpHolidayDate = TypeConverters.millisToDate(_tmp_2);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Date _tmpReminderTime;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReminderTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfReminderTime);
            }
            _tmpReminderTime = TypeConverters.millisToDate(_tmp_3);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final Date _tmpReminderDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReminderDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfReminderDate);
            }
            _tmpReminderDate = TypeConverters.millisToDate(_tmp_4);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            // rowId is not a constructor argument and is set right after the entity is built.
            _item = new EntityHoliday(_tmpDate,_tmpIsReminder,_tmpHolidayDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
            _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The only place the bound statement is released, once the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public EntityHoliday getHolidayById(final String id) {
    // Looks up by the string id column, not by rowId.
    final String _sql = "select * from holiday where id=?";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, which matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // A blocking read on the caller's thread, guarded like the write methods.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfHolidayDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "holidayDate");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final EntityHoliday _result;
      // Only the first row is mapped. If several rows share the id, which one comes first is not
      // specified and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final Boolean _tmpIsReminder;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsReminder)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
        }
        if (_tmp == null) {
          _tmpIsReminder = null;
        } else {
          _tmpIsReminder = _tmp != 0;
        }
        final Date _tmpHolidayDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfHolidayDate);
        }
        _tmpHolidayDate = TypeConverters.millisToDate(_tmp_1);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Date _tmpReminderTime;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        _tmpReminderTime = TypeConverters.millisToDate(_tmp_2);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final Date _tmpReminderDate;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReminderDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfReminderDate);
        }
        _tmpReminderDate = TypeConverters.millisToDate(_tmp_3);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new EntityHoliday(_tmpDate,_tmpIsReminder,_tmpHolidayDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
      } else {
        // No matching row gives null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally with the cursor, so even a failed mapping returns the statement.
      _statement.release();
    }
  }

  @Override
  public List<Long> insertHolidays(final List<? extends EntityHoliday> holidays) {
    // Every element is inserted in one transaction. If any insert throws, endTransaction rolls
    // back the whole batch and none of the rows are kept.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one id per element in list order, each -1 if that row was not inserted. OR REPLACE
      // applies row by row, so of two elements sharing a key, the later one is what stays.
      List<Long> _result = insertAdapter.insertAndReturnIdsList(holidays);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
