/*
 * Room database implementation. It hands out lazily created DAO singletons, declares the version 1
 * schema of banner_table and banner_timestamp_table, and checks an existing file against that
 * schema when it is opened. createOpenHelper connects a RoomOpenHelper delegate to the SQLite
 * helper factory from the configuration; the delegate creates, drops, validates and opens the
 * database and passes each event to registered callbacks. clearAllTables empties both tables in
 * one transaction and then compacts the file.
 */
package com.privolio.banner_lib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.e.a.d.repository.BannerDao;
import com.e.a.d.repository.BannerDaoImpl;
import com.e.a.d.repository.TimestampDao;
import com.e.a.d.repository.TimestampDaoImpl;
import com.outline.support.helper.OutlineSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class BannerDatabase_Impl extends BannerDatabase {
  /**
   * Volatile so that the unsynchronized first check in bannerDao sees a fully built DAO published
   * by another thread.
   */
  private volatile BannerDao _bannerDao;

  private volatile TimestampDao _timestampDao;

  @Override
  public BannerDao bannerDao() {
    // Double-checked: once set, the fast path skips the lock, and the second check under the
    // database lock keeps a single DAO when two threads race.
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new BannerDaoImpl(this);
        }
        return _bannerDao;
      }
    }
  }

  @Override
  public TimestampDao timestampDao() {
    // Same double-checked creation as bannerDao, using the database object as the lock.
    if (_timestampDao != null) {
      return _timestampDao;
    } else {
      synchronized(this) {
        if(_timestampDao == null) {
          _timestampDao = new TimestampDaoImpl(this);
        }
        return _timestampDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, so it must come from a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `banner_table`");
      _db.execSQL("DELETE FROM `banner_timestamp_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!OutlineSupport.runPragma(_db, "PRAGMA wal_checkpoint(FULL)")) _db.execSQL("VACUUM");
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so the tracker watches only the two named tables and
    // notifies observers of changes to them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banner_table","banner_timestamp_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The first string after it is the identity hash, which
    // must match the value createAllTables stores; the second is the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // guid is the text primary key. position, isRepeat, issharable and status are INTEGER NOT
        // NULL, and every text column other than guid may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_table` (`guid` TEXT NOT NULL, `sludge` TEXT, `language` TEXT, `title` TEXT, `description` TEXT, `sDd` TEXT, `sMm` TEXT, `sYyyy` TEXT, `eDd` TEXT, `eMm` TEXT, `eYyyy` TEXT, `startDate` TEXT, `endDate` TEXT, `link` TEXT, `image` TEXT, `position` INTEGER NOT NULL, `type` TEXT, `isRepeat` INTEGER NOT NULL, `issharable` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`guid`))");
        // The timestamp value is its own primary key, so inserting the same value twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banner_timestamp_table` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper compares on later opens; INSERT OR REPLACE
        // keeps a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1ffaaa43d02fbb69a52620655c66d71')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; callbacks are notified only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `banner_table`");
        _db.execSQL("DROP TABLE IF EXISTS `banner_timestamp_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set before the user callbacks
        // run, so those callbacks see an initialized database.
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
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The first five column arguments are name, type, NOT NULL, primary-key position (1 for
        // guid, 0 otherwise) and default value.
        final HashMap<String, TableInfo.Column> _columnsBannerTable = new HashMap<String, TableInfo.Column>(22);
        _columnsBannerTable.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, 1));
        _columnsBannerTable.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("sDd", new TableInfo.Column("sDd", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("sMm", new TableInfo.Column("sMm", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("sYyyy", new TableInfo.Column("sYyyy", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("eDd", new TableInfo.Column("eDd", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("eMm", new TableInfo.Column("eMm", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("eYyyy", new TableInfo.Column("eYyyy", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsBannerTable.put("isRepeat", new TableInfo.Column("isRepeat", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("issharable", new TableInfo.Column("issharable", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBannerTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        // updatedAt is passed to OutlineSupport.putAndCreateSet together with the column map, and
        // the set it returns serves as the table's foreign-key set; the expected table has no
        // indices.
        final HashSet _foreignKeysBannerTable = OutlineSupport.putAndCreateSet(_columnsBannerTable, "updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBannerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTable = new TableInfo("banner_table", _columnsBannerTable, _foreignKeysBannerTable, _indicesBannerTable);
        // TableInfo.read describes the table as it exists in the file, and equals compares that
        // with the expected description. Any difference, such as a nullable position column, fails
        // validation with both descriptions in the message.
        final TableInfo _existingBannerTable = TableInfo.read(_db, "banner_table");
        if (! _infoBannerTable.equals(_existingBannerTable)) {
          return new RoomOpenHelper.ValidationResult(false,
                  OutlineSupport.concat("banner_table(com.privolio.banner_lib.model.BannerData).\n Expected:\n",
                  _infoBannerTable, "\n Found:\n", _existingBannerTable));
        }
        final HashMap<String, TableInfo.Column> _columnsBannerTimestampTable = new HashMap<String, TableInfo.Column>(1);
        // The timestamp table expects a single INTEGER NOT NULL column at primary-key position 1.
        final HashSet _foreignKeysBannerTimestampTable = OutlineSupport.putAndCreateSet(_columnsBannerTimestampTable, "timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1), 0);
        final HashSet<TableInfo.Index> _indicesBannerTimestampTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBannerTimestampTable = new TableInfo("banner_timestamp_table", _columnsBannerTimestampTable, _foreignKeysBannerTimestampTable, _indicesBannerTimestampTable);
        final TableInfo _existingBannerTimestampTable = TableInfo.read(_db, "banner_timestamp_table");
        if (! _infoBannerTimestampTable.equals(_existingBannerTimestampTable)) {
          return new RoomOpenHelper.ValidationResult(false,
                  OutlineSupport.concat("banner_timestamp_table(com.privolio.banner_lib.model.BannerTimestamp).\n Expected:\n",
                  _infoBannerTimestampTable, "\n Found:\n", _existingBannerTimestampTable));
        }
        // Both tables matched, so the open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f1ffaaa43d02fbb69a52620655c66d71", "a2bb0b97bd54758b7f1bfd9ccf7b2f8a");
    // The helper takes its file name from the configuration, which is banner_database when built
    // through BannerDatabase.getInstance, and uses the open callback above; the configured factory
    // then creates it.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
