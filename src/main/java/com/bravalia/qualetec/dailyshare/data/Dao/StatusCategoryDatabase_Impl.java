/*
 * Concrete Room database for categories, backed by the single CategoryStatusBeen table. During
 * build Room asks createOpenHelper for a helper, whose delegate creates, drops, validates or opens
 * the table at the matching point in the file's life. onOpen records the database in mDatabase and
 * initialises the invalidation tracker before forwarding to user callbacks. The tracker built in
 * createInvalidationTracker watches only this table. clearAllTables wipes it, and
 * getStatusCategaryDao lazily creates one DAO per instance.
 */
package com.bravalia.qualetec.dailyshare.data.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetec.horoscope_lib.dao.BaseDao;
import com.qualetec.horoscope_lib.dao.CategoryStatusDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class StatusCategoryDatabase_Impl extends StatusCategoryDatabase {
  /**
   * Held once created. Volatile so the lock-free check in the getter sees a complete object.
   */
  private volatile BaseDao _statusCategoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The two hash strings after the delegate are compared with the stored row
    // in room_master_table to decide whether the file's schema is current.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Ten columns: nine nullable TEXT fields, with createdAt and updatedAt as strings, and an
        // auto-incremented non-null integer id as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryStatusBeen` (`image` TEXT, `createdAt` TEXT, `sludge` TEXT, `name` TEXT, `guid` TEXT, `language` TEXT, `position` TEXT, `status` TEXT, `updatedAt` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row keyed 42 stores the identity hash that later opens read back and compare.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02db10feeb7dcc8ce3b7c7567dfd0aa1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive migration. Once the table is gone, each registered callback hears
        // about it in list order.
        _db.execSQL("DROP TABLE IF EXISTS `CategoryStatusBeen`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new, after the table has been created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored and the tracker set up before callbacks, since callbacks may
        // issue queries through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape has ten columns, each nullable TEXT except id, which is the non-null
        // INTEGER primary key at position 1. It has no foreign keys and no indices.
        final HashMap<String, TableInfo.Column> _columnsCategoryStatusBeen = new HashMap<String, TableInfo.Column>(10);
        _columnsCategoryStatusBeen.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCategoryStatusBeen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryStatusBeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryStatusBeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryStatusBeen = new TableInfo("CategoryStatusBeen", _columnsCategoryStatusBeen, _foreignKeysCategoryStatusBeen, _indicesCategoryStatusBeen);
        // Compares the live table with the expected shape. A mismatch, for example a column with
        // another type, returns a failing result that prints both shapes, and Room stops the open
        // with that message.
        final TableInfo _existingCategoryStatusBeen = TableInfo.read(_db, "CategoryStatusBeen");
        if (! _infoCategoryStatusBeen.equals(_existingCategoryStatusBeen)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryStatusBeen(com.bravalia.qualetec.dailyshare.data.model.response.Data).\n Expected:\n"
                  + _infoCategoryStatusBeen + "\n Found:\n" + _existingCategoryStatusBeen);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "02db10feeb7dcc8ce3b7c7567dfd0aa1", "4546c66ab82d6a429320f9ebe4f24370");
    // The delegate reaches SQLite through the configured helper factory, so its callbacks fire
    // when the file named configuration.name is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Without shadow tables or views, change notifications cover CategoryStatusBeen alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryStatusBeen");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Inside a transaction, so either every row is removed or none is.
      _db.execSQL("DELETE FROM `CategoryStatusBeen`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the delete fails. A full WAL checkpoint flushes the log into the main file,
      // and VACUUM then compacts it. VACUUM is skipped if an enclosing transaction is still
      // active, since SQLite does not allow it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BaseDao getStatusCategaryDao() {
    // Fast path without locking once the DAO exists. The re-check under the lock stops two racing
    // threads from each creating a CategoryStatusDaoImpl.
    if (_statusCategoryDao != null) {
      return _statusCategoryDao;
    } else {
      synchronized(this) {
        if(_statusCategoryDao == null) {
          _statusCategoryDao = new CategoryStatusDaoImpl(this);
        }
        return _statusCategoryDao;
      }
    }
  }
}
