/*
 * Concrete Room database for posts, with one table, PostBeen. Room calls createOpenHelper during
 * build, and its delegate then creates, drops, validates or opens that table as the file is first
 * created, migrated or opened. onOpen stores the live database in the shared mDatabase field and
 * starts the invalidation tracker before user callbacks run. createInvalidationTracker names
 * PostBeen so observers learn of writes to it. clearAllTables empties the table, and getPostDao
 * builds one DAO lazily and caches it per database instance.
 */
package com.bravalia.qualetec.dailyshare.data.Dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetec.horoscope_lib.dao.PostDao;
import com.qualetec.horoscope_lib.dao.PostDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PostDatabase_Impl extends PostDatabase {
  /**
   * Cached DAO. Volatile so the unlocked fast-path read in getPostDao sees a fully constructed
   * object.
   */
  private volatile PostDao _postsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 is the schema version. The two hash strings after the delegate are
    // checked against room_master_table on open to tell whether the file's schema matches this
    // code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only non-null column and SQLite assigns it automatically. Every other field,
        // including count and the timestamps, is nullable TEXT, so those values are stored as
        // strings.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostBeen` (`image` TEXT, `sludge` TEXT, `categoryGuid` TEXT, `count` TEXT, `description` TEXT, `language` TEXT, `tags` TEXT, `createdAt` TEXT, `name` TEXT, `guid` TEXT, `position` TEXT, `status` TEXT, `updatedAt` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A single row keyed 42 records the schema identity hash, which later opens read back to
        // detect schema changes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6d07c39ebe00ec4cc8dfea57005b932')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration. After the drop, each registered callback is told, so it
        // can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `PostBeen`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Fires only when the file is created for the first time, after createAllTables. It
        // forwards to each registered callback in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, because
        // both may query through this instance.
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
        // Clears Room's full-text-search sync triggers so that migration steps run without them
        // attached.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout has 14 columns, all nullable TEXT except id, the non-null INTEGER
        // primary key at position 1. There are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPostBeen = new HashMap<String, TableInfo.Column>(14);
        _columnsPostBeen.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("categoryGuid", new TableInfo.Column("categoryGuid", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsPostBeen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostBeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostBeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostBeen = new TableInfo("PostBeen", _columnsPostBeen, _foreignKeysPostBeen, _indicesPostBeen);
        // Reads the actual table from the file and compares it with the expected layout. Any
        // difference, such as a missing or extra column, gives an invalid result whose message
        // lists both layouts, and Room then refuses to open the database.
        final TableInfo _existingPostBeen = TableInfo.read(_db, "PostBeen");
        if (! _infoPostBeen.equals(_existingPostBeen)) {
          return new RoomOpenHelper.ValidationResult(false, "PostBeen(com.bravalia.qualetec.dailyshare.data.model.response.PostRows).\n Expected:\n"
                  + _infoPostBeen + "\n Found:\n" + _existingPostBeen);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6d07c39ebe00ec4cc8dfea57005b932", "2d359a2c72687dedd01e236ff0adb8c5");
    // Passes the delegate to the configured SQLite helper factory, so the callbacks above run when
    // the helper first opens the file named configuration.name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only PostBeen is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PostBeen");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deleting inside a transaction makes the wipe all-or-nothing.
      _db.execSQL("DELETE FROM `PostBeen`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally block, so it runs even if the delete throws. The full WAL
      // checkpoint copies logged pages into the main file, then VACUUM shrinks it. VACUUM is
      // skipped while an outer transaction is still open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PostDao getPostDao() {
    // The unlocked read serves the common case. The second check, made under the instance lock,
    // ensures only one PostDaoImpl is built when threads race.
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if(_postsDao == null) {
          _postsDao = new PostDaoImpl(this);
        }
        return _postsDao;
      }
    }
  }
}
