/*
 * Implements the Room database for five tables: horoscope, horoscope_data and the daily, monthly
 * and yearly timestamp tables. It creates, validates and drops their schema, tracks changes to
 * them, clears them, and hands out one DAO of each kind. createOpenHelper wires a RoomOpenHelper
 * delegate into the SQLite open helper. On first open the delegate creates the tables, on later
 * opens it checks the stored schema against the expected columns, and on a version change without
 * a migration it drops and recreates them. The DAO getters create each implementation lazily and
 * share it.
 */
package com.qualetec.horoscope_lib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.outline.support.helper.OutlineSupport;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HoroscopeDatabase_Impl extends HoroscopeDatabase {
  private volatile HoroscopeDao _horoscopeDao;

  private volatile DailyTimestampDao _dailyTimestampDao;

  private volatile MonthlyTimestampDao _monthlyTimestampDao;

  private volatile YearlyTimestampDao _yearlyTimestampDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The database is compared against schema version 2. A different stored version leads to a
    // migration or, with the destructive fallback, to dropAllTables followed by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // date is TEXT NOT NULL and the primary key, so each date holds one row with its two lists
        // stored beside it as JSON text. Each timestamp table below keeps a single INTEGER key
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope` (`date` TEXT NOT NULL, `list` TEXT, `en_list` TEXT, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rashiNumber` INTEGER NOT NULL, `rashiName` TEXT, `rashiDescription` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `monthly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yearly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // room_master_table keeps the schema's identity hash under id 42. Room reads it on open
        // and compares it with the first hash passed to RoomOpenHelper, so the two strings must
        // change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '021231c15a471cb94f16ac3271b77c82')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `horoscope`");
        _db.execSQL("DROP TABLE IF EXISTS `horoscope_data`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_timestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `monthly_timestamp`");
        _db.execSQL("DROP TABLE IF EXISTS `yearly_timestamp`");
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
        // Sets mDatabase and starts the invalidation tracker on this connection before notifying
        // callbacks, so both are in place when the callbacks run.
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
        // Before any migration, FTS sync triggers are dropped through DBUtil; onPostMigrate is
        // empty, so nothing recreates them here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHoroscope = new HashMap<String, TableInfo.Column>(3);
        // The arguments are the name, SQL type, not-null flag, primary key position (1 for date, 0
        // for a column outside the key), default value and source. A mismatch in any of them fails
        // validation for this table.
        _columnsHoroscope.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
        _columnsHoroscope.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsHoroscope.put("en_list", new TableInfo.Column("en_list", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHoroscope = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHoroscope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoroscope = new TableInfo("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        final TableInfo _existingHoroscope = TableInfo.read(_db, "horoscope");
        // Tables are checked in turn, and the first mismatch returns at once with the expected and
        // found schemas in the message, so later tables are not checked.
        if (! _infoHoroscope.equals(_existingHoroscope)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope(com.qualetec.horoscope_lib.model.HoroscopeResponse).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        final HashMap<String, TableInfo.Column> _columnsHoroscopeData = new HashMap<String, TableInfo.Column>(4);
        _columnsHoroscopeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHoroscopeData.put("rashiNumber", new TableInfo.Column("rashiNumber", "INTEGER", true, 0, null, 1));
        _columnsHoroscopeData.put("rashiName", new TableInfo.Column("rashiName", "TEXT", false, 0, null, 1));
        _columnsHoroscopeData.put("rashiDescription", new TableInfo.Column("rashiDescription", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHoroscopeData = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHoroscopeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoroscopeData = new TableInfo("horoscope_data", _columnsHoroscopeData, _foreignKeysHoroscopeData, _indicesHoroscopeData);
        final TableInfo _existingHoroscopeData = TableInfo.read(_db, "horoscope_data");
        if (! _infoHoroscopeData.equals(_existingHoroscopeData)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope_data(com.qualetec.horoscope_lib.model.HoroscopeData).\n"
                  + " Expected:\n" + _infoHoroscopeData + "\n"
                  + " Found:\n" + _existingHoroscopeData);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsDailyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDailyTimestamp = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDailyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTimestamp = new TableInfo("daily_timestamp", _columnsDailyTimestamp, _foreignKeysDailyTimestamp, _indicesDailyTimestamp);
        final TableInfo _existingDailyTimestamp = TableInfo.read(_db, "daily_timestamp");
        if (! _infoDailyTimestamp.equals(_existingDailyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_timestamp(com.qualetec.horoscope_lib.model.DailyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoDailyTimestamp + "\n"
                  + " Found:\n" + _existingDailyTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsMonthlyTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsMonthlyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysMonthlyTimestamp = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesMonthlyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMonthlyTimestamp = new TableInfo("monthly_timestamp", _columnsMonthlyTimestamp, _foreignKeysMonthlyTimestamp, _indicesMonthlyTimestamp);
        final TableInfo _existingMonthlyTimestamp = TableInfo.read(_db, "monthly_timestamp");
        if (! _infoMonthlyTimestamp.equals(_existingMonthlyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "monthly_timestamp(com.qualetec.horoscope_lib.model.MonthlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoMonthlyTimestamp + "\n"
                  + " Found:\n" + _existingMonthlyTimestamp);
        }
        final HashMap<String, TableInfo.Column> _columnsYearlyTimestamp = new HashMap<String, TableInfo.Column>(1);
        _columnsYearlyTimestamp.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysYearlyTimestamp = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesYearlyTimestamp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearlyTimestamp = new TableInfo("yearly_timestamp", _columnsYearlyTimestamp, _foreignKeysYearlyTimestamp, _indicesYearlyTimestamp);
        final TableInfo _existingYearlyTimestamp = TableInfo.read(_db, "yearly_timestamp");
        if (! _infoYearlyTimestamp.equals(_existingYearlyTimestamp)) {
          return new RoomOpenHelper.ValidationResult(false, "yearly_timestamp(com.qualetec.horoscope_lib.model.YearlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoYearlyTimestamp + "\n"
                  + " Found:\n" + _existingYearlyTimestamp);
        }
        // All five tables matched their expected columns, and none of them declares foreign keys
        // or indices.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "021231c15a471cb94f16ac3271b77c82", "99a7bfa8814c5c45571dec9ad720f5f2");
    // The open helper is configured with the database name and this callback and then created by
    // the factory from the config, so the factory set in the builder decides the SQLite
    // implementation.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the five tables watched for changes. There are no FTS shadow tables or views, so both
    // maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "horoscope","horoscope_data","daily_timestamp","monthly_timestamp","yearly_timestamp");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because it writes to every table.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes run in one transaction, so if one fails, none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `horoscope`");
      _db.execSQL("DELETE FROM `horoscope_data`");
      _db.execSQL("DELETE FROM `daily_timestamp`");
      _db.execSQL("DELETE FROM `monthly_timestamp`");
      _db.execSQL("DELETE FROM `yearly_timestamp`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This step comes after endTransaction because SQLite cannot run VACUUM inside a
      // transaction. VACUUM runs only when runPragma returns false, and this step runs even when
      // the deletes rolled back.
      if (!OutlineSupport.runPragma(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DailyTimestampDao getDailyTimestampDao() {
    // The fast path reads the volatile field without locking. Only when it is null does the method
    // lock on this instance and check again, so at most one DaoImpl is built per database; the
    // other three getters work the same way.
    if (_dailyTimestampDao != null) {
      return _dailyTimestampDao;
    } else {
      synchronized(this) {
        if(_dailyTimestampDao == null) {
          _dailyTimestampDao = new DailyTimestampDaoImpl(this);
        }
        return _dailyTimestampDao;
      }
    }
  }

  @Override
  public HoroscopeDao getHoroscopeDao() {
    if (_horoscopeDao != null) {
      return _horoscopeDao;
    } else {
      synchronized(this) {
        if(_horoscopeDao == null) {
          _horoscopeDao = new HoroscopeDaoImpl(this);
        }
        return _horoscopeDao;
      }
    }
  }

  @Override
  public MonthlyTimestampDao getMonthlyTimestampDao() {
    if (_monthlyTimestampDao != null) {
      return _monthlyTimestampDao;
    } else {
      synchronized(this) {
        if(_monthlyTimestampDao == null) {
          _monthlyTimestampDao = new MonthlyTimestampDaoImpl(this);
        }
        return _monthlyTimestampDao;
      }
    }
  }

  @Override
  public YearlyTimestampDao getYearlyTimestampDao() {
    if (_yearlyTimestampDao != null) {
      return _yearlyTimestampDao;
    } else {
      synchronized(this) {
        if(_yearlyTimestampDao == null) {
          _yearlyTimestampDao = new YearlyTimestampDaoImpl(this);
        }
        return _yearlyTimestampDao;
      }
    }
  }
}
