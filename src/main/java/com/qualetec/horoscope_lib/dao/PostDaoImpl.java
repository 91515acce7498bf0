/*
 * Saves post rows into the PostBeen table and reads them back one page at a time for a category.
 * The count and tags fields are turned into strings by type converter classes on the way in and
 * parsed back by the same classes on the way out, so each converter pair must stay mirror images.
 * insertPosts writes a batch in one transaction; getPosts runs synchronously on the caller's
 * thread and returns a plain list that does not refresh when rows change.
 */
package com.qualetec.horoscope_lib.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.dailyshare.data.model.response.PostCount;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.PostTags;
import com.bravalia.qualetec.dailyshare.data.model.response.TypeConverterPostCount;
import com.bravalia.qualetec.dailyshare.data.model.response.TypeConverterPostTags;

import java.util.ArrayList;
import java.util.List;

public final class PostDaoImpl implements PostDao {
  private final RoomDatabase __db;

  /**
   * Created once; maps each PostRows onto the fourteen placeholders of the insert.
   */
  private final EntityInsertionAdapter<PostRows> __insertionAdapterOfPostRows;

  public PostDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostRows = new EntityInsertionAdapter<PostRows>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops a row that breaks a constraint instead of failing the batch; nullif
        // makes an id of 0 go in as NULL.
        return "INSERT OR IGNORE INTO `PostBeen` (`image`,`sludge`,`categoryGuid`,`count`,`description`,`language`,`tags`,`createdAt`,`name`,`guid`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostRows value) {
        if (value.getImage() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImage());
        }
        if (value.getSludge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSludge());
        }
        if (value.getCategoryGuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryGuid());
        }
        final String _tmp;
        // The count object is stored as the string the converter returns; a null result is bound
        // as NULL.
        _tmp = TypeConverterPostCount.someObjectToString(value.getCount());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLanguage());
        }
        final String _tmp_1;
        // Tags take the same path through their own converter and fill placeholder 7.
        _tmp_1 = TypeConverterPostTags.someObjectToString(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        if (value.getGuid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuid());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosition());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStatus());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        // Bound without a null check; 0 turns into NULL through the nullif in the query.
        stmt.bindLong(14, value.getId());
      }
    };
  }

  /**
   * All rows go in one transaction, so an exception partway rolls back the rows this call already
   * wrote.
   */
  public void insertPosts(ArrayList<PostRows> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostRows.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LIMIT is the page size and OFFSET the number of matches to skip: LIMIT 20 with OFFSET 40
   * returns matches 41 to 60, and a negative LIMIT means no limit in SQLite. The query sets no
   * ordering, so pages follow the order in which SQLite returns matching rows.
   */
  public List<PostRows> getPosts(String CAT_guid, int LIMIT, int OFFSET) {
    final String _sql = "SELECT * FROM PostBeen where categoryGuid=?  LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null guid binds NULL, which matches no row because categoryGuid = NULL is never true.
    if (CAT_guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, CAT_guid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, LIMIT);
    _argIndex = 3;
    _statement.bindLong(_argIndex, OFFSET);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSludge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "sludge");
      final int _cursorIndexOfCategoryGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryGuid");
      final int _cursorIndexOfCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfTags = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count up front; zero matches give an empty list, not null.
      final List<PostRows> _result = new ArrayList<PostRows>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PostRows _item;
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpSludge;
        _tmpSludge = _cursor.getString(_cursorIndexOfSludge);
        final String _tmpCategoryGuid;
        _tmpCategoryGuid = _cursor.getString(_cursorIndexOfCategoryGuid);
        final PostCount _tmpCount;
        // The stored count string goes back through the converter to rebuild a PostCount.
        _tmpCount = TypeConverterPostCount.stringToSomeObject(_cursor.getString(_cursorIndexOfCount));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final PostTags _tmpTags;
        // Tags are rebuilt the same way from their stored string.
        _tmpTags = TypeConverterPostTags.stringToSomeObject(_cursor.getString(_cursorIndexOfTags));
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpGuid;
        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new PostRows(_tmpImage,_tmpSludge,_tmpCategoryGuid,_tmpCount,_tmpDescription,_tmpLanguage,_tmpTags,_tmpCreatedAt,_tmpName,_tmpGuid,_tmpPosition,_tmpStatus,_tmpUpdatedAt,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The query runs only once, so the cursor is closed and the statement released right here,
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
