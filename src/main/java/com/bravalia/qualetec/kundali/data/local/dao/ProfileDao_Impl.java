/*
 * Implements the profile DAO with prepared Room statements and hand-written row mapping. Every
 * write runs in CoroutinesRoom.execute and inside its own transaction through inTransaction. Every
 * read shares readProfiles, which maps rows by column name and converts geoname from JSON text.
 * Binding is split between bindProfile, bindId and bindInt, so insert and update use one column
 * order.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.kundali.data.local.CustomTypeConverter;
import com.bravalia.qualetec.kundali.data.local.models.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the profile table. The birth place is stored as the converter's JSON text; at
 * most one profile is meant to carry isSelected = 1.
 */
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Turns the geoname object into the JSON text stored in the geoname column, and back again when
   * rows are read.
   */
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
  private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;
  private final EntityDeletionOrUpdateAdapter<Profile> __updateAdapterOfProfile;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;
  private final SharedSQLiteStatement __preparedStmtOfUnSelectProfile;

  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a profile whose id already exists replaces that row, while a null id
        // lets AUTOINCREMENT assign one. id is placed last, at index 10, to match bindProfile.
        return "INSERT OR REPLACE INTO `profile` (`day`,`month`,`year`,`hour`,`min`,`geoname`,`name`,`isSelected`,`gender`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        bindProfile(stmt, value);
      }
    };
    this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // The id is the only placeholder of the DELETE.
        bindId(stmt, 1, value);
      }
    };
    this.__updateAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // Ten SET values come from bindProfile, and the WHERE id is bound at 11. The row keeps its
        // own id, and a profile whose id is absent updates no row.
        return "UPDATE OR ABORT `profile` SET `day` = ?,`month` = ?,`year` = ?,`hour` = ?,`min` = ?,`geoname` = ?,`name` = ?,`isSelected` = ?,`gender` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        bindProfile(stmt, value);
        bindId(stmt, 11, value);
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM profile";
      }
    };
    this.__preparedStmtOfUnSelectProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every profile but the given one loses its selection.
        return "UPDATE profile SET isSelected = 0 WHERE id != ?";
      }
    };
  }

  /**
   * Binds placeholders 1 to 10 in the column order of the insert and update queries. Moving a
   * column in either query means moving it here too.
   */
  private void bindProfile(SupportSQLiteStatement stmt, Profile value) {
    bindInt(stmt, 1, value.getDay());
    bindInt(stmt, 2, value.getMonth());
    bindInt(stmt, 3, value.getYear());
    bindInt(stmt, 4, value.getHour());
    bindInt(stmt, 5, value.getMin());
    // A null geoname is written as SQL NULL rather than being passed to the converter.
    final String _tmp = value.getGeoname() == null ? null : __customTypeConverter.objectToString(value.getGeoname());
    if (_tmp == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp);
    }
    if (value.getName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getName());
    }
    bindInt(stmt, 8, value.isSelected());
    if (value.getGender() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getGender());
    }
    bindId(stmt, 10, value);
  }

  private static void bindId(SupportSQLiteStatement stmt, int index, Profile value) {
    bindInt(stmt, index, value.getId());
  }

  /**
   * A null Integer becomes SQL NULL and any other value is bound as a long. For example, a missing
   * hour stays NULL instead of becoming 0.
   */
  private static void bindInt(SupportSQLiteStatement stmt, int index, Integer value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  /**
   * If work throws, setTransactionSuccessful is skipped and endTransaction rolls the change back.
   * Unit is returned so each write Callable can pass it through.
   */
  private Unit inTransaction(Runnable work) {
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insert(final Profile profile, Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction executor, and inTransaction opens the
    // transaction itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        return inTransaction(() -> __insertionAdapterOfProfile.insert(profile));
      }
    }, continuation);
  }

  @Override
  public Object update(final Profile profile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        return inTransaction(() -> __updateAdapterOfProfile.handle(profile));
      }
    }, continuation);
  }

  @Override
  public Object delete(final Profile profile, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        return inTransaction(() -> __deletionAdapterOfProfile.handle(profile));
      }
    }, continuation);
  }

  @Override
  public Object deleteAllProfiles(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Shared statements are pooled, so each one is released in finally even when the update
        // fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
        try {
          return inTransaction(_stmt::executeUpdateDelete);
        } finally {
          __preparedStmtOfDeleteAllProfiles.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object unSelectProfile(final int id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnSelectProfile.acquire();
        // Clears the flag on every row except the given id and leaves that row's own flag as it
        // is. For example, rows 1, 2 and 3 with id 2 leave only row 2 possibly selected.
        _stmt.bindLong(1, id);
        try {
          return inTransaction(_stmt::executeUpdateDelete);
        } finally {
          __preparedStmtOfUnSelectProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllProfiles(Continuation<? super List<Profile>> continuation) {
    // Ascending id, so profiles come back in creation order as long as ids are assigned by
    // AUTOINCREMENT.
    return queryList(RoomSQLiteQuery.acquire("SELECT * FROM profile ORDER BY id", 0), continuation);
  }

  @Override
  public Object getAllProfilesonName(final String name, Continuation<? super List<Profile>> continuation) {
    // The name is wrapped in % on both sides, so "ra" matches any name containing it,
    // case-insensitively for ASCII. A null name compares with NULL and returns no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE name LIKE '%' || ? || '%' ORDER BY id", 1);
    if (name == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, name);
    }
    return queryList(_statement, continuation);
  }

  @Override
  public Object getSelectedProfile(Continuation<? super Profile> continuation) {
    // The newest selected profile wins should more than one carry the flag.
    return queryOne(RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE isSelected = 1 ORDER BY id DESC LIMIT 1", 0), continuation);
  }

  @Override
  public Object getProfile(final int id, Continuation<? super Profile> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE id = ?", 1);
    _statement.bindLong(1, id);
    return queryOne(_statement, continuation);
  }

  private Object queryOne(final RoomSQLiteQuery _statement, Continuation<? super Profile> continuation) {
    // false because a read needs no transaction executor.
    return CoroutinesRoom.execute(__db, false, new Callable<Profile>() {
      @Override
      public Profile call() {
        final List<Profile> _result = readProfiles(_statement);
        // An empty result gives null, so a missing id or no selected profile resumes the caller
        // with null.
        return _result.isEmpty() ? null : _result.get(0);
      }
    }, continuation);
  }

  private Object queryList(final RoomSQLiteQuery _statement, Continuation<? super List<Profile>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<Profile>>() {
      @Override
      public List<Profile> call() {
        return readProfiles(_statement);
      }
    }, continuation);
  }

  private List<Profile> readProfiles(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the column order of SELECT * does not matter. A
      // missing column throws.
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfGeoname = CursorUtil.getColumnIndexOrThrow(_cursor, "geoname");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Starts the list at the row count, so adding rows never regrows it.
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new Profile(
            readInt(_cursor, _cursorIndexOfDay),
            readInt(_cursor, _cursorIndexOfMonth),
            readInt(_cursor, _cursorIndexOfYear),
            readInt(_cursor, _cursorIndexOfHour),
            readInt(_cursor, _cursorIndexOfMin),
            __customTypeConverter.stringToObject(_cursor.getString(_cursorIndexOfGeoname)),
            _cursor.getString(_cursorIndexOfName),
            readInt(_cursor, _cursorIndexOfIsSelected),
            _cursor.getString(_cursorIndexOfGender),
            readInt(_cursor, _cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
      // Every query releases its RoomSQLiteQuery after reading, so each call must acquire a fresh
      // one.
      _statement.release();
    }
  }

  private static Integer readInt(Cursor cursor, int index) {
    // The null check is needed because Cursor.getInt would read NULL as 0.
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }
}
