package com.qualetec.horoscope_lib.database;

import androidx.room.k;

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
  protected d.p.a.c_2 createOpenHelper(androidx.room.c_2 config) {
    final k _openCallback = new k(config, new k.a(2) {
      @Override
      public void createAllTables(d.p.a.b _db) {
        // date is the primary key, so there is at most one horoscope row per date string; list and
        // en_list may be null.
        _db.u("CREATE TABLE IF NOT EXISTS `horoscope` (`date` TEXT NOT NULL, `list` TEXT, `en_list` TEXT, PRIMARY KEY(`date`))");
        // AUTOINCREMENT keeps ids from being reused after rows are deleted.
        _db.u("CREATE TABLE IF NOT EXISTS `horoscope_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rashiNumber` INTEGER NOT NULL, `rashiName` TEXT, `rashiDescription` TEXT)");
        // Each timestamp table keys on the value itself, so inserting the same timestamp twice
        // breaks the primary key.
        _db.u("CREATE TABLE IF NOT EXISTS `daily_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.u("CREATE TABLE IF NOT EXISTS `monthly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.u("CREATE TABLE IF NOT EXISTS `yearly_timestamp` (`timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        _db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is also passed right after the callback below; the two must stay
        // identical.
        _db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '021231c15a471cb94f16ac3271b77c82')");
      }

      @Override
      public void dropAllTables(d.p.a.b _db) {
        // Only the five entity tables are dropped; room_master_table stays. Callbacks are told
        // only after the drops.
        _db.u("DROP TABLE IF EXISTS `horoscope`");
        _db.u("DROP TABLE IF EXISTS `horoscope_data`");
        _db.u("DROP TABLE IF EXISTS `daily_timestamp`");
        _db.u("DROP TABLE IF EXISTS `monthly_timestamp`");
        _db.u("DROP TABLE IF EXISTS `yearly_timestamp`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(d.p.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(d.p.a.b _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(d.p.a.b _db) {
        androidx.room.s.b.a(_db);
      }

      @Override
      public void onPostMigrate(d.p.a.b _db) {
      }

      @Override
      protected k.b onValidateSchema(
          d.p.a.b _db) {
        // Each table's expected shape is compared with what exists on disk. The first mismatch
        // returns failure with an Expected/Found message naming the table and its model class, and
        // later tables are not checked.
        final HashMap<String, androidx.room.s.d_2.a> _columnsHoroscope = new HashMap<String, androidx.room.s.d_2.a>(3);
        _columnsHoroscope.put("date", new androidx.room.s.d_2.a("date", "TEXT", true, 1, null, 1));
        _columnsHoroscope.put("list", new androidx.room.s.d_2.a("list", "TEXT", false, 0, null, 1));
        _columnsHoroscope.put("en_list", new androidx.room.s.d_2.a("en_list", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHoroscope = new HashSet(0);
        final HashSet<androidx.room.s.d_2.d_3> _indicesHoroscope = new HashSet<androidx.room.s.d_2.d_3>(0);
        final androidx.room.s.d_2 _infoHoroscope = new androidx.room.s.d_2("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        final androidx.room.s.d_2 _existingHoroscope = androidx.room.s.d_2.a(_db, "horoscope");
        if (! _infoHoroscope.equals(_existingHoroscope)) {
          return new k.b(false, "horoscope(com.qualetec.horoscope_lib.model.HoroscopeResponse).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        final HashMap<String, androidx.room.s.d_2.a> _columnsHoroscopeData = new HashMap<String, androidx.room.s.d_2.a>(4);
        _columnsHoroscopeData.put("id", new androidx.room.s.d_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsHoroscopeData.put("rashiNumber", new androidx.room.s.d_2.a("rashiNumber", "INTEGER", true, 0, null, 1));
        _columnsHoroscopeData.put("rashiName", new androidx.room.s.d_2.a("rashiName", "TEXT", false, 0, null, 1));
        _columnsHoroscopeData.put("rashiDescription", new androidx.room.s.d_2.a("rashiDescription", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHoroscopeData = new HashSet(0);
        final HashSet<androidx.room.s.d_2.d_3> _indicesHoroscopeData = new HashSet<androidx.room.s.d_2.d_3>(0);
        final androidx.room.s.d_2 _infoHoroscopeData = new androidx.room.s.d_2("horoscope_data", _columnsHoroscopeData, _foreignKeysHoroscopeData, _indicesHoroscopeData);
        final androidx.room.s.d_2 _existingHoroscopeData = androidx.room.s.d_2.a(_db, "horoscope_data");
        if (! _infoHoroscopeData.equals(_existingHoroscopeData)) {
          return new k.b(false, "horoscope_data(com.qualetec.horoscope_lib.model.HoroscopeData).\n"
                  + " Expected:\n" + _infoHoroscopeData + "\n"
                  + " Found:\n" + _existingHoroscopeData);
        }
        final HashMap<String, androidx.room.s.d_2.a> _columnsDailyTimestamp = new HashMap<String, androidx.room.s.d_2.a>(1);
        _columnsDailyTimestamp.put("timestamp", new androidx.room.s.d_2.a("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDailyTimestamp = new HashSet(0);
        final HashSet<androidx.room.s.d_2.d_3> _indicesDailyTimestamp = new HashSet<androidx.room.s.d_2.d_3>(0);
        final androidx.room.s.d_2 _infoDailyTimestamp = new androidx.room.s.d_2("daily_timestamp", _columnsDailyTimestamp, _foreignKeysDailyTimestamp, _indicesDailyTimestamp);
        final androidx.room.s.d_2 _existingDailyTimestamp = androidx.room.s.d_2.a(_db, "daily_timestamp");
        if (! _infoDailyTimestamp.equals(_existingDailyTimestamp)) {
          return new k.b(false, "daily_timestamp(com.qualetec.horoscope_lib.model.DailyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoDailyTimestamp + "\n"
                  + " Found:\n" + _existingDailyTimestamp);
        }
        final HashMap<String, androidx.room.s.d_2.a> _columnsMonthlyTimestamp = new HashMap<String, androidx.room.s.d_2.a>(1);
        _columnsMonthlyTimestamp.put("timestamp", new androidx.room.s.d_2.a("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysMonthlyTimestamp = new HashSet(0);
        final HashSet<androidx.room.s.d_2.d_3> _indicesMonthlyTimestamp = new HashSet<androidx.room.s.d_2.d_3>(0);
        final androidx.room.s.d_2 _infoMonthlyTimestamp = new androidx.room.s.d_2("monthly_timestamp", _columnsMonthlyTimestamp, _foreignKeysMonthlyTimestamp, _indicesMonthlyTimestamp);
        final androidx.room.s.d_2 _existingMonthlyTimestamp = androidx.room.s.d_2.a(_db, "monthly_timestamp");
        if (! _infoMonthlyTimestamp.equals(_existingMonthlyTimestamp)) {
          return new k.b(false, "monthly_timestamp(com.qualetec.horoscope_lib.model.MonthlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoMonthlyTimestamp + "\n"
                  + " Found:\n" + _existingMonthlyTimestamp);
        }
        final HashMap<String, androidx.room.s.d_2.a> _columnsYearlyTimestamp = new HashMap<String, androidx.room.s.d_2.a>(1);
        _columnsYearlyTimestamp.put("timestamp", new androidx.room.s.d_2.a("timestamp", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysYearlyTimestamp = new HashSet(0);
        final HashSet<androidx.room.s.d_2.d_3> _indicesYearlyTimestamp = new HashSet<androidx.room.s.d_2.d_3>(0);
        final androidx.room.s.d_2 _infoYearlyTimestamp = new androidx.room.s.d_2("yearly_timestamp", _columnsYearlyTimestamp, _foreignKeysYearlyTimestamp, _indicesYearlyTimestamp);
        final androidx.room.s.d_2 _existingYearlyTimestamp = androidx.room.s.d_2.a(_db, "yearly_timestamp");
        if (! _infoYearlyTimestamp.equals(_existingYearlyTimestamp)) {
          return new k.b(false, "yearly_timestamp(com.qualetec.horoscope_lib.model.YearlyHoroscopeTimeStamp).\n"
                  + " Expected:\n" + _infoYearlyTimestamp + "\n"
                  + " Found:\n" + _existingYearlyTimestamp);
        }
        // Reached only when all five tables match.
        return new k.b(true, null);
      }
    }, "021231c15a471cb94f16ac3271b77c82", "99a7bfa8814c5c45571dec9ad720f5f2");
    final d.p.a.c_2.b.a _sqliteConfigBuilder = d.p.a.c_2.b.a(config.b);
    _sqliteConfigBuilder.c(config.c);
    _sqliteConfigBuilder.b(_openCallback);
    final d.p.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.p.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.i createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches just the five named tables; a new table
    // must be listed here as well, or changes to it go unreported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.i(this, _shadowTablesMap, _viewTables, "horoscope","horoscope_data","daily_timestamp","monthly_timestamp","yearly_timestamp");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread. All five deletes share one transaction, so either every
    // table is emptied or none is.
    super.assertNotMainThread();
    final d.p.a.b _db = super.getOpenHelper().Z();
    try {
      super.beginTransaction();
      _db.u("DELETE FROM `horoscope`");
      _db.u("DELETE FROM `horoscope_data`");
      _db.u("DELETE FROM `daily_timestamp`");
      _db.u("DELETE FROM `monthly_timestamp`");
      _db.u("DELETE FROM `yearly_timestamp`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended even if a delete throws, and the following step runs in both
      // cases. VACUUM is issued only when the wal_checkpoint call returns false.
      super.endTransaction();
      if (!com.b.b.a.a.J(_db, "PRAGMA wal_checkpoint(FULL)")) {
        _db.u("VACUUM");
      }
    }
  }

  @Override
  public DailyTimestampDao getDailyTimestampDao() {
    // Double-checked on the volatile field: the lock is taken only until the DAO exists, and one
    // shared instance is returned after that. The other three getters follow the same pattern.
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
