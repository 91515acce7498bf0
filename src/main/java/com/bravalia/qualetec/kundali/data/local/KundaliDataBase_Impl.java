/*
 * Room database with five tables: profile, plus four tables keyed by profile (or match) and
 * language. Each DAO is built lazily on first request and shared afterwards. The open helper
 * creates the schema at version 1 and records the identity hash. It hands the opened database to
 * the invalidation tracker and forwards lifecycle events to registered callbacks. One TABLES array
 * drives dropping, clearing and change tracking.
 */
package com.bravalia.qualetec.kundali.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao;
import com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao_Impl;
import com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao;
import com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao_Impl;
import com.bravalia.qualetec.kundali.data.local.dao.MatchMakingDao;
import com.bravalia.qualetec.kundali.data.local.dao.MatchMakingDao_Impl;
import com.bravalia.qualetec.kundali.data.local.dao.ProfileDao;
import com.bravalia.qualetec.kundali.data.local.dao.ProfileDao_Impl;
import com.bravalia.qualetec.kundali.data.local.dao.SuggestionsDao;
import com.bravalia.qualetec.kundali.data.local.dao.SuggestionsDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The kundali database: the profile table and the four report caches, whose columns are the ones
 * the DAO implementations read and write. Report columns hold JSON text.
 */
public final class KundaliDataBase_Impl extends KundaliDataBase {
  /**
   * The order here is the order used by drop, delete and the invalidation tracker. A new table
   * must be added here, or it escapes all three.
   */
  private static final String[] TABLES = {"profile", "horoscope_dosha", "match_making",
      "profile_pooja_suggestion", "profile_about_profile"};

  /**
   * Volatile, so the double-checked creation in profileDao publishes a fully built object to other
   * threads.
   */
  private volatile ProfileDao _profileDao;

  private volatile HoroscopeDoshaDao _horoscopeDoshaDao;

  private volatile MatchMakingDao _matchMakingDao;

  private volatile SuggestionsDao _suggestionsDao;

  private volatile AboutProfileDao _aboutProfileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version that Room compares with the stored database
    // version to decide on migration.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is AUTOINCREMENT, so a profile inserted with a null id gets a fresh id that is never
        // reused. All other columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` INTEGER, `month` INTEGER, `year` INTEGER, `hour` INTEGER, `min` INTEGER, `geoname` TEXT, `name` TEXT, `isSelected` INTEGER, `gender` TEXT)");
        // The composite key allows one cached row per profile and language. For example, profile 4
        // can hold an "en" row and an "hi" row side by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope_dosha` (`profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `kalasarpaDetails` TEXT, `mangalikRoot` TEXT, `pitradosha` TEXT, `sandeshasticurrentDetails` TEXT, `sandeshastiLifeDetailsBase` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        // Match rows are keyed by the text match_id alone, and both profile ids are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `match_making` (`match_id` TEXT NOT NULL, `male_profile_id` INTEGER NOT NULL, `female_profile_id` INTEGER NOT NULL, `language` TEXT, `matchBirthDetails` TEXT, `ashtakootDetails` TEXT, `matchObstraction` TEXT, `maatchAstroDetails` TEXT, `matchMangalikDetails` TEXT, `matchMakingDetails` TEXT, `matchSimpleReport` TEXT, `matchDetailReport` TEXT, `matchDashKootDetails` TEXT, `matchPercentage` TEXT, `malepapaSamyam` TEXT, `femalePapaSamyam` TEXT, PRIMARY KEY(`match_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_pooja_suggestion` (`profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `poojaSuggestions` TEXT, `rudhrakshaSuggestion` TEXT, `sadhesatiSuggestion` TEXT, `gemSuggestion` TEXT, `defaoutl` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_about_profile` (`profile_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `ascendant` TEXT, `numeroTable` TEXT, PRIMARY KEY(`profile_id`, `language`))");
        // Room reads this table on open and compares the stored identity hash with the one below,
        // to detect a schema that no longer matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c2b4e8d0a4b39a1e5c7d2f3b8e901')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration, dropping every table in TABLES before callbacks are told
        // and createAllTables runs again.
        for (String table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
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
        // mDatabase must be set before the tracker is initialised, because the tracker works on
        // this connection.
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
        // Removes FTS sync triggers before any migration runs. None of these tables is FTS, so
        // there is normally nothing to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c2b4e8d0a4b39a1e5c7d2f3b8e901", "0b7d3e5a9c1f4e26b8a0d4c6e2f9a713");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation used is the one
    // chosen when the database was built.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables and no views, so the tracker watches exactly the five names in
    // TABLES.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting every row blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way leaves every table as it was.
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ProfileDao profileDao() {
    // Double-checked locking: the unlocked check skips the monitor once the DAO exists, and the
    // second check stops two threads from both building it.
    if (_profileDao == null) {
      synchronized(this) {
        if (_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
      }
    }
    return _profileDao;
  }

  @Override
  public HoroscopeDoshaDao horoscopeDoshaDao() {
    if (_horoscopeDoshaDao == null) {
      synchronized(this) {
        if (_horoscopeDoshaDao == null) {
          _horoscopeDoshaDao = new HoroscopeDoshaDao_Impl(this);
        }
      }
    }
    return _horoscopeDoshaDao;
  }

  @Override
  public MatchMakingDao getMatchMakingDao() {
    if (_matchMakingDao == null) {
      synchronized(this) {
        if (_matchMakingDao == null) {
          _matchMakingDao = new MatchMakingDao_Impl(this);
        }
      }
    }
    return _matchMakingDao;
  }

  @Override
  public SuggestionsDao suggestionsDao() {
    if (_suggestionsDao == null) {
      synchronized(this) {
        if (_suggestionsDao == null) {
          _suggestionsDao = new SuggestionsDao_Impl(this);
        }
      }
    }
    return _suggestionsDao;
  }

  @Override
  public AboutProfileDao aboutProfileDao() {
    if (_aboutProfileDao == null) {
      synchronized(this) {
        if (_aboutProfileDao == null) {
          _aboutProfileDao = new AboutProfileDao_Impl(this);
        }
      }
    }
    return _aboutProfileDao;
  }
}
