/*
 * Concrete Room database behind PromotionDatabase: it creates, validates and clears three tables
 * (PromotionTable, table_promoted_app and promotion_timestamp) and lazily builds the two DAOs.
 * Room's builder instantiates this class, calls createOpenHelper to connect a RoomOpenHelper
 * delegate to the SQLite open helper, and calls createInvalidationTracker so observers hear about
 * changes to these tables. On first open the delegate creates the tables and records the identity
 * hash; on later opens the stored hash and the table layouts checked in onValidateSchema must
 * match. Both DAOs are constructed with this database instance.
 */
package com.lanritec.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.h.database.Dao;
import com.h.database.PromotionDao;
import com.h.database.PromotionRoomDao;
import com.h.database.TimestampDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class PromotionDatabase_Impl extends PromotionDatabase {

  /**
   * Cached DAO, created on first use; volatile lets the unlocked fast path see a fully constructed
   * object.
   */
  private volatile PromotionDao promotionDao;

  /**
   * Cached the same way as promotionDao; typed as Dao but filled with a TimestampDao.
   */
  private volatile Dao timestampDao;

  /**
   * Returns the cached DAO without locking when it exists; otherwise it locks on this database and
   * checks again, so two racing threads build only one PromotionRoomDao.
   */
  @Override
  public PromotionDao promotionDao() {
    if (promotionDao != null) {
      return promotionDao;
    } else {
      synchronized(this) {
        if(promotionDao == null) {
          promotionDao = new PromotionRoomDao(this);
        }
        return promotionDao;
      }
    }
  }

  /**
   * Same double-checked pattern as promotionDao, producing a TimestampDao.
   */
  @Override
  public Dao timestampDao() {
    if (timestampDao != null) {
      return timestampDao;
    } else {
      synchronized(this) {
        if(timestampDao == null) {
          timestampDao = new TimestampDao(this);
        }
        return timestampDao;
      }
    }
  }

  /**
   * Empties all three tables in one transaction, then flushes the write-ahead log and compacts the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because the deletes and VACUUM can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so if one statement throws, none of the deletions
      // are kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PromotionTable`");
      _db.execSQL("DELETE FROM `table_promoted_app`");
      _db.execSQL("DELETE FROM `promotion_timestamp`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so a failed delete still ends the transaction; because
      // setTransactionSuccessful was not reached, the work is rolled back.
      super.endTransaction();
      // A full checkpoint copies pending write-ahead log pages into the main file before VACUUM
      // rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open, for example when this method was called from within the caller's own
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");}
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty and the tracker watches only
    // the three named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PromotionTable","table_promoted_app","promotion_timestamp");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // Delegate(1) fixes schema version 1, which RoomOpenHelper compares with the version stored in
    // the file to choose between create, open and migration; the two hashes after the delegate are
    // the current identity hash and a legacy hash it also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // guid is the primary key; the flag and position columns are NOT NULL integers, while
        // every other text column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromotionTable` (`guid` TEXT NOT NULL, `appKey` TEXT, `appToPromote` TEXT, `appToPromoteObject` TEXT, `isExit` INTEGER NOT NULL, `isPopup` INTEGER NOT NULL, `isMenu` INTEGER NOT NULL, `isMoreGames` INTEGER NOT NULL, `menuPos` INTEGER NOT NULL, `exitPos` INTEGER NOT NULL, `popupPos` INTEGER NOT NULL, `moreGamesPos` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_promoted_app` (`guid` TEXT NOT NULL, `sludge` TEXT, `language` TEXT, `title` TEXT, `description` TEXT, `appURL` TEXT, `iconURL` TEXT, `bannerURL` TEXT, `bundleId` TEXT, `status` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`guid`))");
        // The timestamp value is itself the primary key, so inserting the same value twice
        // conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // room_master_table keeps the identity hash in the row with the fixed id 42; on later
        // opens RoomOpenHelper reads that row and compares it with the expected hash to detect a
        // schema change made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ae57996f242387ab286535bc6ce8da9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PromotionTable`");
        _db.execSQL("DROP TABLE IF EXISTS `table_promoted_app`");
        _db.execSQL("DROP TABLE IF EXISTS `promotion_timestamp`");
        // mCallbacks comes from RoomDatabase and may be null, so it is checked before iterating.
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
        // The connection is stored before the invalidation tracker is initialised, because the
        // tracker sets up its tracking state on this same connection.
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
        // Removes any FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with what TableInfo.read finds
        // in the file. The first mismatch returns an invalid result whose message shows both
        // layouts, and Room then refuses to open the database.
        final HashMap<String, TableInfo.Column> _columnsPromotionTable = new HashMap<String, TableInfo.Column>(14);
        // Arguments: column name, SQL type, NOT NULL flag, position in the primary key (1 for the
        // single key column, 0 otherwise), default value and origin.
        _columnsPromotionTable.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("appKey", new TableInfo.Column("appKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("appToPromote", new TableInfo.Column("appToPromote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("appToPromoteObject", new TableInfo.Column("appToPromoteObject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Flags and positions are expected as INTEGER NOT NULL, so a file where any of them allows
        // null fails validation.
        _columnsPromotionTable.put("isExit", new TableInfo.Column("isExit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("isPopup", new TableInfo.Column("isPopup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("isMenu", new TableInfo.Column("isMenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("isMoreGames", new TableInfo.Column("isMoreGames", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("menuPos", new TableInfo.Column("menuPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("exitPos", new TableInfo.Column("exitPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("popupPos", new TableInfo.Column("popupPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("moreGamesPos", new TableInfo.Column("moreGamesPos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromotionTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionTable = new TableInfo("PromotionTable", _columnsPromotionTable, _foreignKeysPromotionTable, _indicesPromotionTable);
        final TableInfo _existingPromotionTable = TableInfo.read(_db, "PromotionTable");
        // TableInfo equality covers columns, foreign keys and indices, so a column that is added,
        // missing or retyped produces a mismatch.
        if (! _infoPromotionTable.equals(_existingPromotionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PromotionTable(com.lanritec.model.PromotionResponseData).\n"
                  + " Expected:\n" + _infoPromotionTable + "\n"
                  + " Found:\n" + _existingPromotionTable);
        }
        // table_promoted_app is checked the same way; besides the guid key, status is its only NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsTablePromotedApp = new HashMap<String, TableInfo.Column>(12);
        _columnsTablePromotedApp.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("sludge", new TableInfo.Column("sludge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("appURL", new TableInfo.Column("appURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("iconURL", new TableInfo.Column("iconURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("bannerURL", new TableInfo.Column("bannerURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("bundleId", new TableInfo.Column("bundleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTablePromotedApp.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTablePromotedApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTablePromotedApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTablePromotedApp = new TableInfo("table_promoted_app", _columnsTablePromotedApp, _foreignKeysTablePromotedApp, _indicesTablePromotedApp);
        final TableInfo _existingTablePromotedApp = TableInfo.read(_db, "table_promoted_app");
        if (! _infoTablePromotedApp.equals(_existingTablePromotedApp)) {
          return new RoomOpenHelper.ValidationResult(false, "table_promoted_app(com.lanritec.model.AppPromotionData).\n"
                  + " Expected:\n" + _infoTablePromotedApp + "\n"
                  + " Found:\n" + _existingTablePromotedApp);
        }
        // promotion_timestamp has a single INTEGER column that is also its primary key.
        final HashMap<String, TableInfo.Column> _columnsPromotionTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsPromotionTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromotionTimestamp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromotionTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromotionTimestamp = new TableInfo("promotion_timestamp", _columnsPromotionTimestamp, _foreignKeysPromotionTimestamp, _indicesPromotionTimestamp);
        final TableInfo _existingPromotionTimestamp = TableInfo.read(_db, "promotion_timestamp");
        if (! _infoPromotionTimestamp.equals(_existingPromotionTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "promotion_timestamp(com.lanritec.model.PromotionDataFetchTimeStamp).\n"
                  + " Expected:\n" + _infoPromotionTimestamp + "\n"
                  + " Found:\n" + _existingPromotionTimestamp);
        }
        // Reached only when all three tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ae57996f242387ab286535bc6ce8da9", "5d8720907b572ec2ce1d631cf11ba620");
    // Wraps the RoomOpenHelper as the callback of a SQLite helper built from the configured
    // database name and the factory given to Room's builder, so create, open and migrate events
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
    _sqliteConfigBuilder.name(_configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }
}
