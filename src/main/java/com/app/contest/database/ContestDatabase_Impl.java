/*
 * Room database implementation for the two contest tables at schema version 1. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, validates and opens the schema. The
 * delegate forwards each lifecycle event to any registered RoomDatabase callbacks, and the
 * configured SQLite helper factory wraps it. The identity hash written into room_master_table at
 * creation is the same one passed to RoomOpenHelper, which compares the two on open to catch a
 * schema mismatch. createInvalidationTracker lets query observers hear about writes to either
 * table, and clearAllTables empties both tables in one transaction before it checkpoints and
 * vacuums.
 */
package com.app.contest.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ContestDatabase_Impl extends ContestDatabase {

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 goes to the delegate. The two strings after the delegate are the identity hash and
    // the legacy hash, which RoomOpenHelper checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the database is first created. The primitive int fields numberofwinners and _v
        // are NOT NULL, and the String and List fields are nullable TEXT. ContestBeenId is the
        // autoincrementing key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contest_table` (`dispStartDate` TEXT, `dispEndDate` TEXT, `dispDate` TEXT, `dispNumberOfWinners` TEXT, `dispregistrationEndDate` TEXT, `dispvotingEndDate` TEXT, `dispwinnerAnnouncingTime` TEXT, `registrationEndDate` TEXT, `registrationStartDate` TEXT, `votingEndDate` TEXT, `votingStartDate` TEXT, `winnerAnnouncingDate` TEXT, `winnerAnnouncingTime` TEXT, `winningPrizeDetails` TEXT, `ContestBeenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberofwinners` INTEGER NOT NULL, `Id` TEXT, `title` TEXT, `_v` INTEGER NOT NULL, `description` TEXT, `enddate` TEXT, `file` TEXT, `rules` TEXT, `startdate` TEXT, `starttime` TEXT, `endTime` TEXT)");
        // Same pattern for participants: vote and _v are NOT NULL ints and ParticipantBeenId is
        // the autoincrementing key. users and file, both lists in the Java class, are stored as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `participant_table` (`dispVote` TEXT, `dispRank` TEXT, `dispname` TEXT, `ParticipantBeenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vote` INTEGER NOT NULL, `users` TEXT, `Id` TEXT, `mobile` TEXT, `_v` INTEGER NOT NULL, `address` TEXT, `contestid` TEXT, `email` TEXT, `name` TEXT, `participantId` TEXT, `file` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so running creation again overwrites the
        // hash instead of failing on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dddb5a73081e48887ce766299f877aa0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration. Only the two entity tables are dropped, and
        // room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `contest_table`");
        _db.execSQL("DROP TABLE IF EXISTS `participant_table`");
        // The null check covers the case where there is no callback list. Callbacks are notified
        // in list order, and the size is read once before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Fires once the tables exist, so callbacks see the created schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized and before the
        // callbacks run, so that both see the open database.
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
        // Runs before any migration step and clears FTS sync triggers that Room may have created.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 26 is the number of contest_table columns. Each Column holds the name, the SQL
        // type, a NOT NULL flag, the primary-key position (1 for the key, 0 otherwise) and a
        // default value, and no column here has one.
        final HashMap<String, TableInfo.Column> _columnsContestTable = new HashMap<String, TableInfo.Column>(26);
        _columnsContestTable.put("dispStartDate", new TableInfo.Column("dispStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispEndDate", new TableInfo.Column("dispEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispDate", new TableInfo.Column("dispDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispNumberOfWinners", new TableInfo.Column("dispNumberOfWinners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispregistrationEndDate", new TableInfo.Column("dispregistrationEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispvotingEndDate", new TableInfo.Column("dispvotingEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("dispwinnerAnnouncingTime", new TableInfo.Column("dispwinnerAnnouncingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("registrationEndDate", new TableInfo.Column("registrationEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("registrationStartDate", new TableInfo.Column("registrationStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("votingEndDate", new TableInfo.Column("votingEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("votingStartDate", new TableInfo.Column("votingStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winnerAnnouncingDate", new TableInfo.Column("winnerAnnouncingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winnerAnnouncingTime", new TableInfo.Column("winnerAnnouncingTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("winningPrizeDetails", new TableInfo.Column("winningPrizeDetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary-key position 1 marks ContestBeenId as the only key column.
        _columnsContestTable.put("ContestBeenId", new TableInfo.Column("ContestBeenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("numberofwinners", new TableInfo.Column("numberofwinners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("_v", new TableInfo.Column("_v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("starttime", new TableInfo.Column("starttime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContestTable.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected schema has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContestTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContestTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContestTable = new TableInfo("contest_table", _columnsContestTable, _foreignKeysContestTable, _indicesContestTable);
        // TableInfo.read loads the definition on the device from SQLite, and the next line
        // compares it with the expected table.
        final TableInfo _existingContestTable = TableInfo.read(_db, "contest_table");
        // Example: if the table on the device lacks endTime, equals is false and a failure naming
        // contest_table(com.app.contest.ContestBeen) comes back with both schemas, and Room
        // refuses to open the database. In that case participant_table is never checked.
        if (! _infoContestTable.equals(_existingContestTable)) {
          return new RoomOpenHelper.ValidationResult(false, "contest_table(com.app.contest.ContestBeen).\n"
                  + " Expected:\n" + _infoContestTable + "\n"
                  + " Found:\n" + _existingContestTable);
        }
        // Capacity 15 matches the participant_table column count; the columns are encoded the same
        // way as above.
        final HashMap<String, TableInfo.Column> _columnsParticipantTable = new HashMap<String, TableInfo.Column>(15);
        _columnsParticipantTable.put("dispVote", new TableInfo.Column("dispVote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("dispRank", new TableInfo.Column("dispRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("dispname", new TableInfo.Column("dispname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("ParticipantBeenId", new TableInfo.Column("ParticipantBeenId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("vote", new TableInfo.Column("vote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("users", new TableInfo.Column("users", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("_v", new TableInfo.Column("_v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("contestid", new TableInfo.Column("contestid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("participantId", new TableInfo.Column("participantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParticipantTable.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParticipantTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParticipantTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParticipantTable = new TableInfo("participant_table", _columnsParticipantTable, _foreignKeysParticipantTable, _indicesParticipantTable);
        final TableInfo _existingParticipantTable = TableInfo.read(_db, "participant_table");
        if (! _infoParticipantTable.equals(_existingParticipantTable)) {
          return new RoomOpenHelper.ValidationResult(false, "participant_table(com.app.contest.ParticipantsBeen).\n"
                  + " Expected:\n" + _infoParticipantTable + "\n"
                  + " Found:\n" + _existingParticipantTable);
        }
        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dddb5a73081e48887ce766299f877aa0", "5745ce3ed040910e0940d953cc24b5d7");
    // The name comes from the Room configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the actual helper around the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to contest_table or participant_table are reported to observers of queries that read
    // them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contest_table","participant_table");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, endTransaction in finally rolls back
      // and neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contest_table`");
      _db.execSQL("DELETE FROM `participant_table`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed, so the transaction is always closed.
      super.endTransaction();
      // Flush the WAL, then reclaim space only when no transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // SQLite refuses VACUUM inside a transaction, so the check above skips it when this call
        // is nested in an outer transaction.
        _db.execSQL("VACUUM");
      }
    }
  }
}
