/*
 * Room-style DAO over table Notes that serves both NotesDao and SyncDao. Insert and update share
 * bindNote, which binds columns 1 to 10 in COLUMNS order. Update adds the rowId at index 11 for
 * its WHERE clause. Every write runs in its own transaction. Every read goes through readRows,
 * either once with release (read) or repeatedly through observe's LiveData.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityNotes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for table Notes, in the style of the other hand-kept Room DAOs: the notes screens' and
 * repository's calls (NotesDao) and the workers' (SyncDao) on one object.
 */
public final class NotesDaoImpl implements NotesDao, SyncDao {
  /**
   * This order fixes bind indexes 1 to 10 for bindNote and for the insert column list; the
   * UPDATE's SET list is written out separately and must stay in the same order.
   */
  private static final String COLUMNS = "`rowId`,`date`,`isReminder`,`notesDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId`";

  private final RoomDatabase __db;

  /**
   * Insert adapter: a rowId of 0 means a new row.
   */
  private final EntityInsertionAdapter<EntityNotes> __insertionAdapterOfEntityNotes;

  /**
   * Update adapter: matches on rowId, not on the text id.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNotes> __updateAdapterOfEntityNotes;

  /**
   * Delete statement keyed on the text id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NotesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNotes = new EntityInsertionAdapter<EntityNotes>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved note's rowId 0 into NULL so SQLite assigns one; OR REPLACE
        // replaces a row whose key clashes.
        return "INSERT OR REPLACE INTO `Notes` (" + COLUMNS + ") VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNotes value) {
        bindNote(stmt, value);
      }
    };
    this.__updateAdapterOfEntityNotes = new EntityDeletionOrUpdateAdapter<EntityNotes>(__db) {
      @Override
      public String createQuery() {
        // rowId is set to its own value at index 1 and matched at index 11; OR REPLACE removes any
        // other row whose unique key the new values would clash with.
        return "UPDATE OR REPLACE `Notes` SET `rowId` = ?,`date` = ?,`isReminder` = ?,`notesDate` = ?,`description` = ?,`id` = ?,`reminderTime` = ?,`title` = ?,`reminderDate` = ?,`userId` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNotes value) {
        bindNote(stmt, value);
        // Index 11 is the WHERE rowId, after bindNote's ten values.
        stmt.bindLong(11, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from notes where id=?";
      }
    };
  }

  private static void bindNote(SupportSQLiteStatement stmt, EntityNotes value) {
    stmt.bindLong(1, value.getRowId());
    bindText(stmt, 2, value.getDate());
    // isReminder is a nullable Boolean: null is stored as NULL and readRows reads NULL back as
    // null, so three states survive the round trip.
    if (value.isReminder() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.isReminder() ? 1 : 0);
    }
    bindDate(stmt, 4, value.getNotesDate());
    bindText(stmt, 5, value.getDescription());
    // The text id is separate from rowId; deleteById and getNoteById match on it, updateNote
    // matches on rowId.
    bindText(stmt, 6, value.getId());
    bindDate(stmt, 7, value.getReminderTime());
    bindText(stmt, 8, value.getTitle());
    bindDate(stmt, 9, value.getReminderDate());
    bindText(stmt, 10, value.getUserId());
  }

  private static void bindText(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindDate(SupportSQLiteProgram stmt, int index, Date value) {
    final Long _tmp = TypeConverters.dateToMillis(value);
    if (_tmp == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, _tmp);
    }
  }

  @Override
  public long insertNote(final EntityNotes note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowId written, including a fresh one when OR REPLACE swapped rows.
      long _result = __insertionAdapterOfEntityNotes.insertAndReturnId(note);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * From SyncDao: the batch either all commits or all rolls back with the transaction.
   */
  @Override
  public List<Long> insertNotes(final List<? extends EntityNotes> notes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEntityNotes.insertAndReturnIdsList(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateNote(final EntityNotes note) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, 0 when no row has that rowId.
      int _total = __updateAdapterOfEntityNotes.handle(note);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Bound before the transaction; the shared statement is released in finally.
    bindText(_stmt, 1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EntityNotes>> getAllNotes() {
    // No order by, so rows come in the order SQLite returns them.
    return observe(RoomSQLiteQuery.acquire("select * from notes", 0));
  }

  @Override
  public LiveData<List<EntityNotes>> getNotesFrom(final Date date) {
    // Inclusive lower bound, oldest first; rows with NULL notesDate never match because a
    // comparison with NULL is not true.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notes where notesDate >= ? order by notesDate", 1);
    bindDate(_statement, 1, date);
    return observe(_statement);
  }

  @Override
  public EntityNotes getNoteById(final String id) {
    // From SyncDao; with no limit every match is read, and only the first is returned, or null
    // when none match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notes where id=?", 1);
    bindText(_statement, 1, id);
    final List<EntityNotes> _result = read(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<EntityNotes> getRemindersAfter(final Date date) {
    // From SyncDao: isReminder=1 excludes both 0 and NULL; the bound is inclusive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from notes where isReminder=1 and reminderTime is not null and reminderTime >=?", 1);
    bindDate(_statement, 1, date);
    return read(_statement);
  }

  /**
   * Runs the query once and releases it.
   */
  private List<EntityNotes> read(final RoomSQLiteQuery _statement) {
    // The statement is released in finally even when the query throws, so it cannot be run again.
    __db.assertNotSuspendingTransaction();
    try {
      return readRows(_statement);
    } finally {
      _statement.release();
    }
  }

  /**
   * A LiveData that reruns the query whenever table Notes changes; the query is released once the
   * LiveData's callable is collected.
   */
  private LiveData<List<EntityNotes>> observe(final RoomSQLiteQuery _statement) {
    // Room runs the callable while the LiveData is observed and again after each write to notes;
    // false means no transaction is wrapped around the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new java.util.concurrent.Callable<List<EntityNotes>>() {
      @Override
      public List<EntityNotes> call() {
        return readRows(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Column indexes are looked up once before the loop instead of per row.
   */
  private List<EntityNotes> readRows(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
      final int _cursorIndexOfNotesDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notesDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // getCount sizes the list for the rows about to be read.
      final List<EntityNotes> _result = new ArrayList<EntityNotes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Boolean _tmpIsReminder = _cursor.isNull(_cursorIndexOfIsReminder) ? null : _cursor.getInt(_cursorIndexOfIsReminder) != 0;
        final EntityNotes _item = new EntityNotes(_cursor.getString(_cursorIndexOfDate), _tmpIsReminder,
            readDate(_cursor, _cursorIndexOfNotesDate), _cursor.getString(_cursorIndexOfDescription),
            _cursor.getString(_cursorIndexOfId), readDate(_cursor, _cursorIndexOfReminderTime),
            _cursor.getString(_cursorIndexOfTitle), readDate(_cursor, _cursorIndexOfReminderDate),
            _cursor.getString(_cursorIndexOfUserId));
        // rowId is not a constructor parameter, so it is set after construction.
        _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * A NULL column yields null from the converter input instead of getLong's 0.
   */
  private static Date readDate(Cursor _cursor, int index) {
    return TypeConverters.millisToDate(_cursor.isNull(index) ? null : _cursor.getLong(index));
  }
}
