/*
 * Defines a Room SQLite database of ten tables. It creates them in a new file, drops them when
 * Room falls back to a destructive rebuild, and checks every table's columns against the expected
 * layout each time the file is opened. createOpenHelper wires these steps into a RoomOpenHelper,
 * which Room drives while opening. onOpen then records the database and starts the invalidation
 * tracker, which watches the table names given by createInvalidationTracker. clearAllTables
 * empties every table in one transaction, then checkpoints and compacts the file. The DAO getters
 * build each DAO on first use under the lock on this object and cache it in a volatile field; two
 * getters reuse the object cached by another getter instead of building their own.
 */
package com.bravalia.qualetec.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravalia.qualetec.database.dao.CheckListDaoImpl;
import com.bravalia.qualetec.database.dao.CheckListSource;
import com.bravalia.qualetec.database.dao.ChecklistDao;
import com.bravalia.qualetec.database.dao.ChecklistItemDaoImpl;
import com.bravalia.qualetec.database.dao.EventDao;
import com.bravalia.qualetec.database.dao.EventRefDao;
import com.bravalia.qualetec.database.dao.EventRefDaoImpl;
import com.bravalia.qualetec.database.dao.FastingDao;
import com.bravalia.qualetec.database.dao.FastingDaoContract;
import com.bravalia.qualetec.database.dao.FastingDaoImpl;
import com.bravalia.qualetec.database.dao.GoogleEventDao;
import com.bravalia.qualetec.database.dao.GoogleEventDaoImpl;
import com.bravalia.qualetec.database.dao.HolidayDao;
import com.bravalia.qualetec.database.dao.HolidayDao2;
import com.bravalia.qualetec.database.dao.HolidayDaoImpl;
import com.bravalia.qualetec.database.dao.HolidayDaoImpl2;
import com.bravalia.qualetec.database.dao.NotesDaoImpl;
import com.bravalia.qualetec.database.dao.PanchangDao;
import com.bravalia.qualetec.database.dao.PanchangDaoImpl;
import com.bravalia.qualetec.database.dao.SyncDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room database implementation of CalendarDB. It holds schema version 3 with ten tables, checks
 * the file's layout on every open, and hands out one lazily created instance of each DAO.
 */
public final class CalendarDB_Impl extends CalendarDB {
  /**
   * Each DAO field starts null and is set at most once by its getter while holding the lock on
   * this database. It is volatile so that a thread reading it outside the lock sees a fully built
   * object, not a half-constructed one.
   */
  private volatile SyncDao syncDao;

  /**
   * Ends up holding the same object as holidayDao, because getTaskDao fills it from getHolidayDao.
   */
  private volatile HolidayDao2 taskDao;

  /**
   * Declared as FastingDaoContract, but getEventDao fills it with an EventDao.
   */
  private volatile FastingDaoContract eventDao;

  /**
   * Shares its object with checkListItemDao, because getReminderDao fills it from
   * getCheckListItemDao.
   */
  private volatile ChecklistDao reminderDao;

  /**
   * Filled by getSettingsDao with a PanchangDaoImpl.
   */
  private volatile PanchangDao settingsDao;

  /**
   * Filled by getThoughtDao with a HolidayDaoImpl, which is a different type and object from the
   * one in holidayDao.
   */
  private volatile HolidayDao thoughtDao;

  /**
   * The one HolidayDaoImpl2 handed out by both getHolidayDao and getTaskDao.
   */
  private volatile HolidayDao2 holidayDao;

  /**
   * Filled by getNoteDao with a GoogleEventDaoImpl.
   */
  private volatile GoogleEventDao noteDao;

  private volatile CheckListSource checkListDao;

  /**
   * The one ChecklistItemDaoImpl handed out by both getCheckListItemDao and getReminderDao.
   */
  private volatile ChecklistDao checkListItemDao;

  private volatile FastingDao fastingDao;

  private volatile EventRefDao eventRefDao;

  /**
   * Removes every row from all ten tables but keeps the tables, room_master_table and the schema.
   * Calling it on the main thread is rejected by assertNotMainThread before any write happens.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database can open the file first, which runs the create, migrate and
    // validate steps from createOpenHelper before any delete below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction. If any of them throws, setTransactionSuccessful is
      // never reached, so endTransaction rolls all of them back and none of the tables is left
      // half cleared.
      super.beginTransaction();
      // The schema declares no foreign keys (every foreign key set in onValidateSchema is empty),
      // so the order of these deletes does not change the outcome.
      _db.execSQL("DELETE FROM `Notes`");
      _db.execSQL("DELETE FROM `Holiday`");
      _db.execSQL("DELETE FROM `CheckListItem`");
      _db.execSQL("DELETE FROM `CheckList`");
      _db.execSQL("DELETE FROM `panchang`");
      _db.execSQL("DELETE FROM `HolidayLocal`");
      _db.execSQL("DELETE FROM `fasting`");
      _db.execSQL("DELETE FROM `GoogleEvent`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `EventRef`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so it runs whether the deletes committed or failed. The
      // checkpoint and VACUUM after it therefore also run in both cases.
      super.endTransaction();
      // Checkpoint the WAL, then compact the file unless a transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If a caller invoked clearAllTables inside its
      // own outer transaction, that transaction is still open here and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the invalidation tracker which tables exist, so that writes to each can be reported to
   * observers. The names must match the tables built in createAllTables. Both maps are empty
   * because this schema has no FTS shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Notes","Holiday","CheckListItem","CheckList","panchang","HolidayLocal","fasting","GoogleEvent","events","EventRef");
  }

  /**
   * Builds the open helper Room uses for this database: a RoomOpenHelper callback carrying the
   * schema steps below, handed to the SQLite helper factory from configuration. The two strings
   * passed after the delegate are the identity hash this schema writes into room_master_table and
   * a legacy hash. RoomOpenHelper compares the hash stored in an existing file against them when
   * it opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version handed to SQLite. A file stored at any other version goes through
    // the migrations or destructive fallback held in configuration before validation runs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // RoomOpenHelper calls this for a new file and again after dropAllTables during a
      // destructive fallback. IF NOT EXISTS leaves any table that is already present untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // rowId is AUTOINCREMENT, so SQLite never hands out the id of a deleted row again. The
        // separate id column is plain nullable TEXT with no uniqueness constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `isReminder` INTEGER, `notesDate` INTEGER, `description` TEXT, `id` TEXT, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Holiday` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `isReminder` INTEGER, `holidayDate` INTEGER, `description` TEXT, `id` TEXT, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckListItem` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `checkListId` TEXT, `id` TEXT, `title` TEXT, `isChecked` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckList` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `isReminder` INTEGER, `description` TEXT, `id` TEXT, `checklistDate` INTEGER, `reminderTime` INTEGER, `title` TEXT, `reminderDate` INTEGER, `userId` TEXT)");
        // panchang has no rowId column and is keyed by displayDate alone, so it holds at most one
        // row per displayDate value. localdate and tithilist are its only NOT NULL columns, and
        // the notNull flags in onValidateSchema must agree with that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `panchang` (`displayDate` INTEGER, `date` TEXT, `displayDay` TEXT, `displayLunarMonth` TEXT, `week` TEXT, `Sunrise` TEXT, `Sunset` TEXT, `Moonrise` TEXT, `Moonset` TEXT, `Moonsign` TEXT, `Sunsign` TEXT, `Tithi` TEXT, `SkippedTithi` TEXT, `Nakshatra` TEXT, `SkippedNakshatra` TEXT, `Paksha` TEXT, `Yoga` TEXT, `FirstKarana` TEXT, `SecondKarana` TEXT, `SkippedKarana` TEXT, `Abhijit` TEXT, `DurMuhurtam` TEXT, `AmritKalam` TEXT, `RahuKalam` TEXT, `GulikaiKalam` TEXT, `Yamaganda` TEXT, `ShakaSamvat` TEXT, `VikramSamvat` TEXT, `GujaratiSamvat` TEXT, `AmantaMonth` TEXT, `PurnimantaMonth` TEXT, `AmritaYoga` TEXT, `VakraYoga` TEXT, `ShunyaYoga` TEXT, `LunarMonth` TEXT, `localdate` TEXT NOT NULL, `tithilist` TEXT NOT NULL, `chandramasa` TEXT, PRIMARY KEY(`displayDate`))");
        // HolidayLocal here, and fasting on the next line, also use their date as the whole
        // primary key, so inserting a second row with a date already stored conflicts with the
        // first row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HolidayLocal` (`date` INTEGER, `title` TEXT, `goverment` INTEGER, `type` INTEGER, `icon` INTEGER, PRIMARY KEY(`date`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fasting` (`date` INTEGER, `title` TEXT, `icon` INTEGER, PRIMARY KEY(`date`))");
        // GoogleEvent marks its flag and calendar-id columns NOT NULL. Each of those must be
        // checked as notNull true in onValidateSchema, or validation of a fresh file would fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoogleEvent` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayDate` INTEGER, `date` TEXT, `mDate` INTEGER, `mDateInInt` INTEGER NOT NULL, `isToday` INTEGER NOT NULL, `calenderId` INTEGER NOT NULL, `eventAllDay` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `eventTimeZone` TEXT, `eventLocation` TEXT, `dateStart` INTEGER, `dateEnd` INTEGER, `eventColor` TEXT, `type` TEXT, `eventType` TEXT, `isReminder` INTEGER NOT NULL, `rule` TEXT, `duration` TEXT, `isHoliday` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromDateDB` INTEGER, `toDateDB` INTEGER, `fromTimeDB` INTEGER, `toTimeDB` INTEGER, `reminderDateDB` INTEGER, `reminderTimeDB` INTEGER, `date` TEXT, `color` TEXT, `toDate` TEXT, `description` TEXT, `timeZone` TEXT, `title` TEXT, `userId` TEXT, `fromDate` TEXT, `isAllDay` INTEGER, `isReminder` INTEGER, `file` TEXT, `contactNumber` TEXT, `fromTime` TEXT, `location` TEXT, `id` TEXT, `reminderTime` TEXT, `reminderDate` TEXT, `toTime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EventRef` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `displayDate` INTEGER, `id` TEXT)");
        // room_master_table keeps the identity hash in a single row with id 42. INSERT OR REPLACE
        // overwrites that row, so running this again after a destructive fallback still leaves
        // exactly one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97fba9d84092f463f1782741b35e89b3')");
      }

      // Runs for a destructive fallback. It drops the ten data tables but not room_master_table,
      // whose row createAllTables then rewrites. IF EXISTS lets the drop succeed on a file where
      // some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Notes`");
        _db.execSQL("DROP TABLE IF EXISTS `Holiday`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckList`");
        _db.execSQL("DROP TABLE IF EXISTS `panchang`");
        _db.execSQL("DROP TABLE IF EXISTS `HolidayLocal`");
        _db.execSQL("DROP TABLE IF EXISTS `fasting`");
        _db.execSQL("DROP TABLE IF EXISTS `GoogleEvent`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `EventRef`");
        // mCallbacks is the callback list RoomDatabase keeps from its builder and is null when
        // none were registered. Each callback is told about the destructive migration only after
        // all tables are gone.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Passes the creation of a new file on to every registered callback. The tables themselves
      // are made in createAllTables, not here.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, and the tracker is started on this same
        // database before any callback runs. So by the time a callback's onOpen runs, the tracker
        // is already set up on the open file.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step and removes triggers Room uses to keep FTS tables in sync.
      // This schema declares no FTS tables, as the empty shadow table map in
      // createInvalidationTracker shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables or views in this schema, there is nothing to rebuild after
      // migrations.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the ten tables one after another by building the expected TableInfo and comparing
      // it with the layout read from the file. The first mismatch returns a failed result naming
      // the table and its entity class with both layouts, and the remaining tables are not
      // checked. An invalid result makes RoomOpenHelper fail the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(10);
        // The Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (0 when not part of it), default value, and a marker that the column comes from an
        // entity. rowId is NOT NULL and the only primary key column.
        _columnsNotes.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsNotes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsNotes.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("notesDate", new TableInfo.Column("notesDate", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsNotes.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotes.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, 1));
        _columnsNotes.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("Notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        // TableInfo.read takes the live layout from SQLite, and equals compares columns, foreign
        // keys and indices. For example, if a file's Notes table lacked userId, the map read back
        // would hold 9 columns against the 10 here, equals would be false, and the result would
        // name Notes before Holiday is ever read.
        final TableInfo _existingNotes = TableInfo.read(_db, "Notes");
        if (! _infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "Notes(com.bravalia.qualetec.database.entities.EntityNotes).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        final HashMap<String, TableInfo.Column> _columnsHoliday = new HashMap<String, TableInfo.Column>(10);
        _columnsHoliday.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsHoliday.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsHoliday.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, 1));
        _columnsHoliday.put("holidayDate", new TableInfo.Column("holidayDate", "INTEGER", false, 0, null, 1));
        _columnsHoliday.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHoliday.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsHoliday.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, 1));
        _columnsHoliday.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHoliday.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, 1));
        _columnsHoliday.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHoliday = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHoliday = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHoliday = new TableInfo("Holiday", _columnsHoliday, _foreignKeysHoliday, _indicesHoliday);
        final TableInfo _existingHoliday = TableInfo.read(_db, "Holiday");
        if (! _infoHoliday.equals(_existingHoliday)) {
          return new RoomOpenHelper.ValidationResult(false, "Holiday(com.bravalia.qualetec.database.entities.EntityHoliday).\n"
                  + " Expected:\n" + _infoHoliday + "\n"
                  + " Found:\n" + _existingHoliday);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckListItem = new HashMap<String, TableInfo.Column>(6);
        _columnsCheckListItem.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsCheckListItem.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCheckListItem.put("checkListId", new TableInfo.Column("checkListId", "TEXT", false, 0, null, 1));
        _columnsCheckListItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCheckListItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCheckListItem.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckListItem = new TableInfo("CheckListItem", _columnsCheckListItem, _foreignKeysCheckListItem, _indicesCheckListItem);
        final TableInfo _existingCheckListItem = TableInfo.read(_db, "CheckListItem");
        if (! _infoCheckListItem.equals(_existingCheckListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckListItem(com.bravalia.qualetec.database.entities.EntityCheckListItem).\n"
                  + " Expected:\n" + _infoCheckListItem + "\n"
                  + " Found:\n" + _existingCheckListItem);
        }
        final HashMap<String, TableInfo.Column> _columnsCheckList = new HashMap<String, TableInfo.Column>(10);
        _columnsCheckList.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsCheckList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsCheckList.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, 1));
        _columnsCheckList.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCheckList.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsCheckList.put("checklistDate", new TableInfo.Column("checklistDate", "INTEGER", false, 0, null, 1));
        _columnsCheckList.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, 1));
        _columnsCheckList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsCheckList.put("reminderDate", new TableInfo.Column("reminderDate", "INTEGER", false, 0, null, 1));
        _columnsCheckList.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckList = new TableInfo("CheckList", _columnsCheckList, _foreignKeysCheckList, _indicesCheckList);
        final TableInfo _existingCheckList = TableInfo.read(_db, "CheckList");
        if (! _infoCheckList.equals(_existingCheckList)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckList(com.bravalia.qualetec.database.entities.EntityCheckList).\n"
                  + " Expected:\n" + _infoCheckList + "\n"
                  + " Found:\n" + _existingCheckList);
        }
        // The 38 panchang columns are checked; the map's initial size equals that count.
        final HashMap<String, TableInfo.Column> _columnsPanchang = new HashMap<String, TableInfo.Column>(38);
        // displayDate is primary key position 1 but has notNull false, matching createAllTables,
        // where it carries no NOT NULL, unlike rowId in the other tables.
        _columnsPanchang.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 1, null, 1));
        _columnsPanchang.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("displayDay", new TableInfo.Column("displayDay", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("displayLunarMonth", new TableInfo.Column("displayLunarMonth", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("week", new TableInfo.Column("week", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Sunrise", new TableInfo.Column("Sunrise", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Sunset", new TableInfo.Column("Sunset", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Moonrise", new TableInfo.Column("Moonrise", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Moonset", new TableInfo.Column("Moonset", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Moonsign", new TableInfo.Column("Moonsign", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Sunsign", new TableInfo.Column("Sunsign", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Tithi", new TableInfo.Column("Tithi", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("SkippedTithi", new TableInfo.Column("SkippedTithi", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Nakshatra", new TableInfo.Column("Nakshatra", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("SkippedNakshatra", new TableInfo.Column("SkippedNakshatra", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Paksha", new TableInfo.Column("Paksha", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Yoga", new TableInfo.Column("Yoga", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("FirstKarana", new TableInfo.Column("FirstKarana", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("SecondKarana", new TableInfo.Column("SecondKarana", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("SkippedKarana", new TableInfo.Column("SkippedKarana", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Abhijit", new TableInfo.Column("Abhijit", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("DurMuhurtam", new TableInfo.Column("DurMuhurtam", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("AmritKalam", new TableInfo.Column("AmritKalam", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("RahuKalam", new TableInfo.Column("RahuKalam", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("GulikaiKalam", new TableInfo.Column("GulikaiKalam", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("Yamaganda", new TableInfo.Column("Yamaganda", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("ShakaSamvat", new TableInfo.Column("ShakaSamvat", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("VikramSamvat", new TableInfo.Column("VikramSamvat", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("GujaratiSamvat", new TableInfo.Column("GujaratiSamvat", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("AmantaMonth", new TableInfo.Column("AmantaMonth", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("PurnimantaMonth", new TableInfo.Column("PurnimantaMonth", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("AmritaYoga", new TableInfo.Column("AmritaYoga", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("VakraYoga", new TableInfo.Column("VakraYoga", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("ShunyaYoga", new TableInfo.Column("ShunyaYoga", "TEXT", false, 0, null, 1));
        _columnsPanchang.put("LunarMonth", new TableInfo.Column("LunarMonth", "TEXT", false, 0, null, 1));
        // localdate and tithilist are the only panchang columns checked as NOT NULL. A file where
        // either one allows NULL fails validation here.
        _columnsPanchang.put("localdate", new TableInfo.Column("localdate", "TEXT", true, 0, null, 1));
        _columnsPanchang.put("tithilist", new TableInfo.Column("tithilist", "TEXT", true, 0, null, 1));
        _columnsPanchang.put("chandramasa", new TableInfo.Column("chandramasa", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanchang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanchang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanchang = new TableInfo("panchang", _columnsPanchang, _foreignKeysPanchang, _indicesPanchang);
        final TableInfo _existingPanchang = TableInfo.read(_db, "panchang");
        if (! _infoPanchang.equals(_existingPanchang)) {
          return new RoomOpenHelper.ValidationResult(false, "panchang(com.bravalia.qualetec.database.entities.EntityPanchang).\n"
                  + " Expected:\n" + _infoPanchang + "\n"
                  + " Found:\n" + _existingPanchang);
        }
        final HashMap<String, TableInfo.Column> _columnsHolidayLocal = new HashMap<String, TableInfo.Column>(5);
        // As with panchang's displayDate, HolidayLocal's date is the primary key with notNull
        // false; fasting's date below follows the same rule.
        _columnsHolidayLocal.put("date", new TableInfo.Column("date", "INTEGER", false, 1, null, 1));
        _columnsHolidayLocal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsHolidayLocal.put("goverment", new TableInfo.Column("goverment", "INTEGER", false, 0, null, 1));
        _columnsHolidayLocal.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsHolidayLocal.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHolidayLocal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHolidayLocal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHolidayLocal = new TableInfo("HolidayLocal", _columnsHolidayLocal, _foreignKeysHolidayLocal, _indicesHolidayLocal);
        final TableInfo _existingHolidayLocal = TableInfo.read(_db, "HolidayLocal");
        if (! _infoHolidayLocal.equals(_existingHolidayLocal)) {
          return new RoomOpenHelper.ValidationResult(false, "HolidayLocal(com.bravalia.qualetec.database.entities.EntityHolidayLocal).\n"
                  + " Expected:\n" + _infoHolidayLocal + "\n"
                  + " Found:\n" + _existingHolidayLocal);
        }
        final HashMap<String, TableInfo.Column> _columnsFasting = new HashMap<String, TableInfo.Column>(3);
        _columnsFasting.put("date", new TableInfo.Column("date", "INTEGER", false, 1, null, 1));
        _columnsFasting.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFasting.put("icon", new TableInfo.Column("icon", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFasting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFasting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFasting = new TableInfo("fasting", _columnsFasting, _foreignKeysFasting, _indicesFasting);
        final TableInfo _existingFasting = TableInfo.read(_db, "fasting");
        if (! _infoFasting.equals(_existingFasting)) {
          return new RoomOpenHelper.ValidationResult(false, "fasting(com.bravalia.qualetec.database.entities.EntityFasting).\n"
                  + " Expected:\n" + _infoFasting + "\n"
                  + " Found:\n" + _existingFasting);
        }
        final HashMap<String, TableInfo.Column> _columnsGoogleEvent = new HashMap<String, TableInfo.Column>(21);
        // The seven GoogleEvent columns checked with notNull true are rowId, mDateInInt, isToday,
        // calenderId, eventAllDay, isReminder and isHoliday. These are exactly the ones declared
        // NOT NULL in createAllTables.
        _columnsGoogleEvent.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsGoogleEvent.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 0, null, 1));
        _columnsGoogleEvent.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("mDate", new TableInfo.Column("mDate", "INTEGER", false, 0, null, 1));
        _columnsGoogleEvent.put("mDateInInt", new TableInfo.Column("mDateInInt", "INTEGER", true, 0, null, 1));
        _columnsGoogleEvent.put("isToday", new TableInfo.Column("isToday", "INTEGER", true, 0, null, 1));
        _columnsGoogleEvent.put("calenderId", new TableInfo.Column("calenderId", "INTEGER", true, 0, null, 1));
        _columnsGoogleEvent.put("eventAllDay", new TableInfo.Column("eventAllDay", "INTEGER", true, 0, null, 1));
        _columnsGoogleEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("eventTimeZone", new TableInfo.Column("eventTimeZone", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("eventLocation", new TableInfo.Column("eventLocation", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", false, 0, null, 1));
        _columnsGoogleEvent.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", false, 0, null, 1));
        _columnsGoogleEvent.put("eventColor", new TableInfo.Column("eventColor", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", true, 0, null, 1));
        _columnsGoogleEvent.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        _columnsGoogleEvent.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoogleEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoogleEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoogleEvent = new TableInfo("GoogleEvent", _columnsGoogleEvent, _foreignKeysGoogleEvent, _indicesGoogleEvent);
        final TableInfo _existingGoogleEvent = TableInfo.read(_db, "GoogleEvent");
        if (! _infoGoogleEvent.equals(_existingGoogleEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "GoogleEvent(com.bravalia.qualetec.database.entities.EntityGoogleEvent).\n"
                  + " Expected:\n" + _infoGoogleEvent + "\n"
                  + " Found:\n" + _existingGoogleEvent);
        }
        // In events, reminderTime and reminderDate are TEXT, while Notes, Holiday and CheckList
        // declare them INTEGER. Each table is compared only with its own expected types, so these
        // differences do not conflict.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(25);
        _columnsEvents.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("fromDateDB", new TableInfo.Column("fromDateDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("toDateDB", new TableInfo.Column("toDateDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("fromTimeDB", new TableInfo.Column("fromTimeDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("toTimeDB", new TableInfo.Column("toTimeDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("reminderDateDB", new TableInfo.Column("reminderDateDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("reminderTimeDB", new TableInfo.Column("reminderTimeDB", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsEvents.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsEvents.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0, null, 1));
        _columnsEvents.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsEvents.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, 1));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsEvents.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsEvents.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0, null, 1));
        _columnsEvents.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("isReminder", new TableInfo.Column("isReminder", "INTEGER", false, 0, null, 1));
        _columnsEvents.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
        _columnsEvents.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
        _columnsEvents.put("fromTime", new TableInfo.Column("fromTime", "TEXT", false, 0, null, 1));
        _columnsEvents.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsEvents.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsEvents.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0, null, 1));
        _columnsEvents.put("reminderDate", new TableInfo.Column("reminderDate", "TEXT", false, 0, null, 1));
        _columnsEvents.put("toTime", new TableInfo.Column("toTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.bravalia.qualetec.database.entities.EntityEvent).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // EventRef is the last table checked. Getting past it means all ten tables matched.
        final HashMap<String, TableInfo.Column> _columnsEventRef = new HashMap<String, TableInfo.Column>(3);
        _columnsEventRef.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsEventRef.put("displayDate", new TableInfo.Column("displayDate", "INTEGER", false, 0, null, 1));
        _columnsEventRef.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventRef = new TableInfo("EventRef", _columnsEventRef, _foreignKeysEventRef, _indicesEventRef);
        final TableInfo _existingEventRef = TableInfo.read(_db, "EventRef");
        if (! _infoEventRef.equals(_existingEventRef)) {
          return new RoomOpenHelper.ValidationResult(false, "EventRef(com.bravalia.qualetec.database.entities.EntityEventRef).\n"
                  + " Expected:\n" + _infoEventRef + "\n"
                  + " Found:\n" + _existingEventRef);
        }
        // Reached only when every table matched, so no message is attached.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97fba9d84092f463f1782741b35e89b3", "ffaf8e2d74561f5b683858b5c496d63f");
    // The SQLite configuration takes the context and file name from the Room configuration, plus
    // the callback built above. A null name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from configuration picks the concrete SQLite helper. It is returned unopened,
    // and the callback steps run when a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Double-checked lazy creation. Once the EventDao is built, the unsynchronised read returns it
   * without locking. Only the first callers take the lock, where the null test is repeated so two
   * racing threads still end up with one instance.
   */
  @Override
  public FastingDaoContract getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDao(this);
        }
        return eventDao;
      }
    }
  }

  /**
   * Builds no DAO of its own: it caches whatever getCheckListItemDao returns, so both getters hand
   * out the same ChecklistItemDaoImpl. Calling that getter while already holding the lock on this
   * object works because Java monitors are reentrant.
   */
  @Override
  public ChecklistDao getReminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = getCheckListItemDao();
        }
        return reminderDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getEventDao, building a CheckListDaoImpl on the first call and
   * returning it afterwards.
   */
  @Override
  public CheckListSource getCheckListDao() {
    if (checkListDao != null) {
      return checkListDao;
    } else {
      synchronized(this) {
        if(checkListDao == null) {
          checkListDao = new CheckListDaoImpl(this);
        }
        return checkListDao;
      }
    }
  }

  /**
   * Lazily builds the ChecklistItemDaoImpl that getReminderDao also returns. A call from inside
   * getReminderDao re-enters the lock that caller already holds.
   */
  @Override
  public ChecklistDao getCheckListItemDao() {
    if (checkListItemDao != null) {
      return checkListItemDao;
    } else {
      synchronized(this) {
        if(checkListItemDao == null) {
          checkListItemDao = new ChecklistItemDaoImpl(this);
        }
        return checkListItemDao;
      }
    }
  }

  /**
   * Lazily builds the HolidayDaoImpl2 that getTaskDao also hands out.
   */
  @Override
  public HolidayDao2 getHolidayDao() {
    if (holidayDao != null) {
      return holidayDao;
    } else {
      synchronized(this) {
        if(holidayDao == null) {
          holidayDao = new HolidayDaoImpl2(this);
        }
        return holidayDao;
      }
    }
  }

  /**
   * Returns a GoogleEventDaoImpl, built once on the first call under the lock.
   */
  @Override
  public GoogleEventDao getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new GoogleEventDaoImpl(this);
        }
        return noteDao;
      }
    }
  }

  /**
   * Caches the object from getHolidayDao, so task and holiday callers share one HolidayDaoImpl2.
   * If getHolidayDao has not run yet, this call creates that object through it.
   */
  @Override
  public HolidayDao2 getTaskDao() {
    if (taskDao != null) {
      return taskDao;
    } else {
      synchronized(this) {
        if(taskDao == null) {
          taskDao = getHolidayDao();
        }
        return taskDao;
      }
    }
  }

  /**
   * Builds a HolidayDaoImpl, which is separate in type and object from the HolidayDaoImpl2 behind
   * getHolidayDao and getTaskDao.
   */
  @Override
  public HolidayDao getThoughtDao() {
    if (thoughtDao != null) {
      return thoughtDao;
    } else {
      synchronized(this) {
        if(thoughtDao == null) {
          thoughtDao = new HolidayDaoImpl(this);
        }
        return thoughtDao;
      }
    }
  }

  /**
   * Builds a NotesDaoImpl on the first call and returns that same object on every later call.
   */
  @Override
  public SyncDao getSyncDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        if(syncDao == null) {
          syncDao = new NotesDaoImpl(this);
        }
        return syncDao;
      }
    }
  }

  /**
   * Builds a PanchangDaoImpl on the first call. Later calls return the cached field without taking
   * the lock.
   */
  @Override
  public PanchangDao getSettingsDao() {
    if (settingsDao != null) {
      return settingsDao;
    } else {
      synchronized(this) {
        if(settingsDao == null) {
          settingsDao = new PanchangDaoImpl(this);
        }
        return settingsDao;
      }
    }
  }
  /**
   * Builds a FastingDaoImpl lazily. FastingDao is a separate type from the FastingDaoContract that
   * getEventDao returns.
   */
  @Override
  public FastingDao getFastingDao() {
    if (fastingDao != null) {
      return fastingDao;
    } else {
      synchronized(this) {
        if(fastingDao == null) {
          fastingDao = new FastingDaoImpl(this);
        }
        return fastingDao;
      }
    }
  }

  /**
   * Builds an EventRefDaoImpl lazily with the same double-checked pattern as the other getters.
   */
  @Override
  public EventRefDao getEventRefDao() {
    if (eventRefDao != null) {
      return eventRefDao;
    } else {
      synchronized(this) {
        if(eventRefDao == null) {
          eventRefDao = new EventRefDaoImpl(this);
        }
        return eventRefDao;
      }
    }
  }
}
