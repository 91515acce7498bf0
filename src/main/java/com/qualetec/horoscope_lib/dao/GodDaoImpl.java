/*
 * Stores god rows in a Room database and reads them back by language. insertGods writes a whole
 * list in one transaction through a reusable insert adapter. getGodsByLanguage returns LiveData
 * whose query runs again whenever the god table changes, so an observer also sees rows inserted
 * later. Both work on the RoomDatabase passed to the constructor.
 */
package com.qualetec.horoscope_lib.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanmevo.mantra.data.entity.GodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GodDaoImpl implements GodDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertGods call; it fills the six
   * placeholders of the insert from each model.
   */
  private final EntityInsertionAdapter<GodModel> __insertionAdapterOfGodModel;

  public GodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGodModel = new EntityInsertionAdapter<GodModel>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row that breaks a table constraint instead of failing the batch;
        // nullif writes an id of 0 as NULL, while an id of 7 is written as 7.
        return "INSERT OR IGNORE INTO `god` (`godName`,`language`,`image_url`,`god_id`,`featureImage_url`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GodModel value) {
        if (value.getGodName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGodName());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        if (value.getGod_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGod_id());
        }
        if (value.getFeatureImage_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeatureImage_url());
        }
        // Bound with no null check; a value of 0 becomes NULL through the nullif in the query.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  /**
   * One transaction covers the whole list, so if an exception escapes, endTransaction in finally
   * rolls back the rows already written by this call.
   */
  public void insertGods(List<GodModel> godModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGodModel.insert(godModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is bound once here and kept for the life of the LiveData, so every re-run
   * queries the same language.
   */
  public LiveData<List<GodModel>> getGodsByLanguage(String language) {
    final String _sql = "SELECT * FROM god WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, language);
    // Watches only the god table, and false means the query is not wrapped in a transaction; the
    // Callable runs again after each write to god while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"god"}, false, new Callable<List<GodModel>>() {
      @Override
      public List<GodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGodName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "godName");
          final int _cursorIndexOfLanguage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfGodId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "god_id");
          final int _cursorIndexOfFeatureImageUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "featureImage_url");
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each row becomes one GodModel in cursor order; no match gives an empty list, not null.
          final List<GodModel> _result = new ArrayList<GodModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GodModel _item;
            final String _tmpGodName;
            _tmpGodName = _cursor.getString(_cursorIndexOfGodName);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpImage_url;
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpGod_id;
            _tmpGod_id = _cursor.getString(_cursorIndexOfGodId);
            final String _tmpFeatureImage_url;
            _tmpFeatureImage_url = _cursor.getString(_cursorIndexOfFeatureImageUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new GodModel(_tmpGodName,_tmpLanguage,_tmpImage_url,_tmpGod_id,_tmpFeatureImage_url,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is garbage-collected, because each re-run of call reuses
        // this bound statement.
        _statement.release();
      }
    });
  }
}
