/*
 * Gives Room the schema of one table, Music, and the hooks it runs while the file opens.
 * createOpenHelper puts a RoomOpenHelper delegate at schema version 2 inside the configured SQLite
 * helper factory. That delegate creates or drops the table, validates its ten columns, and on open
 * stores the handle and starts change tracking before passing each event to the registered
 * callbacks. musicDao hands out one lazily built DAO for this database object. clearAllTables
 * deletes every row, then checkpoints and compacts the file.
 */
package com.lanmevo.mantra.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.qualetec.horoscope_lib.dao.MusicDao;
import com.qualetec.horoscope_lib.dao.MusicDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of MusicDatabase: creates and validates the Music table and hands out one DAO
 * for each database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDatabase_Impl extends MusicDatabase {
  // Volatile, so the DAO assigned under the lock is visible fully constructed to threads that read
  // it without locking.
  private volatile MusicDao _musicDao;

  @Override
  public MusicDao musicDao() {
    // Fast path without the lock once the DAO exists; the repeated null check inside the lock
    // keeps two racing first callers from creating two DAOs.
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDaoImpl(this);
        }
        return _musicDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called from the main thread, because the delete, checkpoint and VACUUM all block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Music`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after endTransaction so the deletions have been committed to the log
      // before they are copied into the database file. VACUUM then shrinks that file. It is
      // skipped while an enclosing transaction is still open, since VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Music has no FTS shadow tables and no views, so both maps are empty and Music alone is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Music");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // Version 2 is the schema version compared against the file on open; a file at version 1 must
    // go through a migration or a destructive rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Music` (`music_id` TEXT, `author` TEXT, `category` TEXT, `language` TEXT, `link` TEXT, `title` TEXT, `god_id` TEXT, `download_status` INTEGER NOT NULL, `local_path` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 is what later opens compare to notice a schema change
        // made without raising the version.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc94a3ec131baa62738f840878022f24')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Music`");
        // Callbacks run after the drop, so each listener is told that the data was discarded.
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
        // The handle is assigned before tracking starts and before any callback runs, so both see
        // an open database.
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
        // Clears FTS sync triggers before migrating; no FTS table is declared for Music.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected layout has ten columns and no defaults. Only download_status, an INTEGER,
        // and id are NOT NULL, and id alone has primary key position 1. For example, a file where
        // download_status allows nulls does not equal this layout, so the open fails.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        _columns.put("music_id", new TableInfo.Column("music_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("god_id", new TableInfo.Column("god_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("download_status", new TableInfo.Column("download_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("local_path", new TableInfo.Column("local_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("Music", _columns, _foreignKeys, _indices);
        // TableInfo.read reads the layout that is actually stored, and the mismatch message below
        // prints the expected and found layouts side by side.
        final TableInfo _existing = TableInfo.read(_db, "Music");
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "Music(com.lanmevo.mantra.data.entity.MusicModel).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc94a3ec131baa62738f840878022f24", "cf0ccc3191b001fdf021b49d2940a117");
    // The callback goes into the SQLite open-helper configuration under the database's file name,
    // and the configured factory builds the helper Room uses.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
    _sqliteConfigBuilder.name(_configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
