/*
 * Gives Room the schema of a single table, god, and the hooks it calls around opening the file.
 * createOpenHelper wraps a RoomOpenHelper delegate in the configured SQLite open-helper factory.
 * The delegate creates the table in a new file and drops it on a destructive migration. It checks
 * the stored columns against the expected ones. On open, it keeps the database handle and starts
 * invalidation tracking before the registered callbacks run. godDao builds its DAO lazily, and
 * clearAllTables empties the table off the main thread.
 */
package com.lanmevo.mantra.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetec.horoscope_lib.dao.GodDao;
import com.qualetec.horoscope_lib.dao.GodDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of GodDatabase: creates and validates the god table and hands out one DAO
 * for each database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GodDatabase_Impl extends GodDatabase {
  // Volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // take the unlocked fast path.
  private volatile GodDao _godDao;

  @Override
  public GodDao godDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists; the second,
    // inside the lock, stops two threads that both saw null from each building one.
    if (_godDao != null) {
      return _godDao;
    } else {
      synchronized(this) {
        if(_godDao == null) {
          _godDao = new GodDaoImpl(this);
        }
        return _godDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `god`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, the checkpoint moves write-ahead log pages into the main
      // file and VACUUM then compacts it. VACUUM cannot run inside a transaction, so it is skipped
      // while a caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and only god is watched for
    // change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "god");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The delegate's version, 1, is the schema version written into the file and compared on each
    // open to decide whether migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `god` (`godName` TEXT, `language` TEXT, `image_url` TEXT, `god_id` TEXT, `featureImage_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 of room_master_table keeps the schema identity hash, which Room compares on later
        // opens to detect a schema that changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09d4c60d7ea31b0297954242c9ac26f1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `god`");
        // Each registered callback hears of the drop, so listeners learn that the stored data was
        // discarded.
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
        // The handle is stored first, so the tracker setup and the callbacks after it work against
        // the opened database.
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
        // Removes the triggers Room keeps for FTS tables before a migration; this schema declares
        // no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of god: six columns with no defaults, where only id is NOT
        // NULL and is primary key position 1. It then compares that layout with what
        // TableInfo.read finds in the file. For example, a file whose god table lacks
        // featureImage_url makes the two differ, and the open fails with both layouts in the
        // message.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put("godName", new TableInfo.Column("godName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("god_id", new TableInfo.Column("god_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("featureImage_url", new TableInfo.Column("featureImage_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("god", _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, "god");
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "god(com.lanmevo.mantra.data.entity.GodModel).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09d4c60d7ea31b0297954242c9ac26f1", "0ea703171cfdd824e3c42c8077e90ea2");
    // The callback is handed to the SQLite open helper under the configured file name; the
    // configuration's factory decides which concrete helper is made.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
    _sqliteConfigBuilder.name(_configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
