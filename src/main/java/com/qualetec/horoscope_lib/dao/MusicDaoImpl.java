/*
 * Keeps music rows in a Room database: a batch insert that reports row ids, two single-column
 * updates by id, and an observable query by god id and category. Each write runs in its own
 * transaction, and the two updates reuse compiled statements that are acquired before binding and
 * released in finally. Because getMusic returns LiveData tied to the Music table, any insert or
 * update made here makes an active observer receive a fresh list.
 */
package com.qualetec.horoscope_lib.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmevo.mantra.data.entity.MusicModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MusicDaoImpl implements MusicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicModel> __insertionAdapterOfMusicModel;

  /**
   * One compiled UPDATE shared across calls; acquire hands it out and release returns it, so the
   * two must pair up on every path.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  /**
   * Same sharing pattern as the local path statement, used for the download flag.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;

  public MusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicModel = new EntityInsertionAdapter<MusicModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a constraint instead of failing the whole list; nullif
        // stores an id of 0 as NULL.
        return "INSERT OR IGNORE INTO `Music` (`music_id`,`author`,`category`,`language`,`link`,`title`,`god_id`,`download_status`,`local_path`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicModel value) {
        if (value.getMusic_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMusic_id());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getGod_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGod_id());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; getMusic reads it back
        // with != 0.
        _tmp = value.getDownload_status() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getLocal_path() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocal_path());
        }
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Music SET local_path = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Music SET download_status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns one id per input element, in list order, from a single transaction; Android reports -1
   * for a row the OR IGNORE clause skipped, so the list can hold -1 entries.
   */
  public List<Long> insertMusic(List<MusicModel> music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMusicModel.insertAndReturnIdsList(music);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds before the transaction opens; a null path writes NULL, and an id with no matching row
   * changes nothing and raises no error.
   */
  public void updateLocalPath(String localPath, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the shared statement goes back even when the
      // update throws.
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  /**
   * Writes 1 for true and 0 for false, the same encoding the insert uses and getMusic decodes.
   */
  public void updateDownloadStatus(boolean download_status, long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = download_status ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  /**
   * A null godId binds NULL, and because god_id = NULL is never true in SQL, such a call always
   * yields an empty list.
   */
  public LiveData<List<MusicModel>> getMusic(String godId, String category) {
    final String _sql = "SELECT * FROM Music WHERE god_id = ? AND category =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (godId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, godId);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, category);
    // Runs again on any change to the Music table, so insertMusic, updateLocalPath and
    // updateDownloadStatus all push a new list to observers of this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Music"}, false, new Callable<List<MusicModel>>() {
      @Override
      public List<MusicModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMusicId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "music_id");
          final int _cursorIndexOfAuthor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLink = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGodId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "god_id");
          final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "download_status");
          final int _cursorIndexOfLocalPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "local_path");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<MusicModel> _result = new ArrayList<MusicModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MusicModel _item;
            final String _tmpMusic_id;
            _tmpMusic_id = _cursor.getString(_cursorIndexOfMusicId);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpGod_id;
            _tmpGod_id = _cursor.getString(_cursorIndexOfGodId);
            final boolean _tmpDownload_status;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDownloadStatus);
            // Any non-zero value counts as true: 1 or 5 give true, 0 gives false.
            _tmpDownload_status = _tmp != 0;
            final String _tmpLocal_path;
            _tmpLocal_path = _cursor.getString(_cursorIndexOfLocalPath);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new MusicModel(_tmpMusic_id,_tmpAuthor,_tmpCategory,_tmpLanguage,_tmpLink,_tmpTitle,_tmpGod_id,_tmpDownload_status,_tmpLocal_path,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, since every re-run reuses this
        // bound statement.
        _statement.release();
      }
    });
  }
}
