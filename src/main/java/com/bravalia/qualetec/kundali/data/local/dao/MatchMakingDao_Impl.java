/*
 * Stores and loads match-making results in the match_making table, one row per pair of profiles
 * with a language, a match id and a set of report objects kept as strings. Writes go through an
 * insertion adapter that turns each report into a string with the shared CustomTypeConverter.
 * Reads go the other way through typed converter methods, and deletes reuse one shared prepared
 * statement. Every operation runs through CoroutinesRoom.execute, so callers use it as a Kotlin
 * suspend function whose Continuation receives the result.
 */
package com.bravalia.qualetec.kundali.data.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.kundali.data.local.CustomTypeConverter;
import com.bravalia.qualetec.kundali.data.local.models.MatchMakingLocal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchMakingDao_Impl implements MatchMakingDao {
  // Database that every statement, transaction and query here runs against; the adapter and the
  // shared delete statement are bound to it in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement for one MatchMakingLocal; only insert uses
  // it.
  private final EntityInsertionAdapter<MatchMakingLocal> __insertionAdapterOfMatchMakingLocal;

  // One converter instance serves both directions: objectToString when binding report fields and
  // the stringToObject methods when reading them back.
  private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();

  // Compiled delete statement that is acquired, bound and released on each call, so repeated
  // deletes can reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMatchMaking;

  public MatchMakingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchMakingLocal = new EntityInsertionAdapter<MatchMakingLocal>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a unique or primary-key constraint of
        // match_making removes the conflicting row and takes its place, so saving the same match
        // again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `match_making` (`male_profile_id`,`female_profile_id`,`language`,`matchBirthDetails`,`ashtakootDetails`,`matchObstraction`,`maatchAstroDetails`,`matchMangalikDetails`,`matchMakingDetails`,`matchSimpleReport`,`matchDetailReport`,`matchDashKootDetails`,`matchPercentage`,`malepapaSamyam`,`femalePapaSamyam`,`match_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchMakingLocal value) {
        // Profile ids are bound as integers with no null check, so the getters must yield a
        // number; they are read back with getInt.
        stmt.bindLong(1, value.getMaleProfileId());
        stmt.bindLong(2, value.getFemaleProfileId());
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // Each report object is turned into a string; a null result from the converter is stored
        // as SQL NULL.
        final String _tmp = __customTypeConverter.objectToString(value.getMatchBirthDetails());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __customTypeConverter.objectToString(value.getAshtakootDetails());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __customTypeConverter.objectToString(value.getMatchObstraction());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = __customTypeConverter.objectToString(value.getMaatchAstroDetails());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __customTypeConverter.objectToString(value.getMatchMangalikDetails());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = __customTypeConverter.objectToString(value.getMatchMakingDetails());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = __customTypeConverter.objectToString(value.getMatchSimpleReport());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7 = __customTypeConverter.objectToString(value.getMatchDetailReport());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8 = __customTypeConverter.objectToString(value.getMatchDashKootDetails());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __customTypeConverter.objectToString(value.getMatchPercentage());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        // Both papa samyam fields go through the same objectToString here and come back through
        // the same stringToObjectPapaSamyam on read.
        final String _tmp_10 = __customTypeConverter.objectToString(value.getMalepapaSamyam());
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }
        final String _tmp_11 = __customTypeConverter.objectToString(value.getFemalePapaSamyam());
        if (_tmp_11 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_11);
        }
        if (value.getMatchMakingId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMatchMakingId());
        }
      }
    };
    this.__preparedStmtOfDeleteMatchMaking = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same profile id fills both placeholders, so one call removes every match in which
        // that profile appears on either side.
        final String _query = "DELETE from match_making where male_profile_id = ? or female_profile_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MatchMakingLocal payload,
      Continuation<? super Unit> continuation) {
    // The true flag marks the work as transactional for Room; the explicit begin and end below
    // wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back before the exception reaches the caller.
        try {
          __insertionAdapterOfMatchMakingLocal.insert(payload);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMatchMaking(final int profileId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire hands out the shared compiled statement; release in the finally block returns it
        // after the transaction ends, even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMatchMaking.acquire();
        int _argIndex = 1;
        // Example: profileId 7 binds 7 to both placeholders, deleting the rows (male 7, female 3)
        // and (male 5, female 7) alike.
        _stmt.bindLong(_argIndex, profileId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, profileId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded, so deleting a profile that has no matches is
          // not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMatchMaking.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMatchMaking(final String matchId,
      Continuation<? super MatchMakingLocal> continuation) {
    final String _sql = "select * from match_making where match_id = ?";
    // The query object comes from RoomSQLiteQuery's pool with one argument slot and goes back
    // through release in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null matchId binds SQL NULL, and match_id = NULL is never true in SQL, so that call finds
    // no row and returns null.
    if (matchId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, matchId);
    }
    // False means no transaction is opened for this single read.
    return CoroutinesRoom.execute(__db, false, new Callable<MatchMakingLocal>() {
      @Override
      public MatchMakingLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before reading, and getColumnIndexOrThrow
          // throws if the result lacks any of these columns.
          final int _cursorIndexOfMaleProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "male_profile_id");
          final int _cursorIndexOfFemaleProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "female_profile_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfMatchBirthDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchBirthDetails");
          final int _cursorIndexOfAshtakootDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "ashtakootDetails");
          final int _cursorIndexOfMatchObstraction = CursorUtil.getColumnIndexOrThrow(_cursor, "matchObstraction");
          final int _cursorIndexOfMaatchAstroDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "maatchAstroDetails");
          final int _cursorIndexOfMatchMangalikDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMangalikDetails");
          final int _cursorIndexOfMatchMakingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchMakingDetails");
          final int _cursorIndexOfMatchSimpleReport = CursorUtil.getColumnIndexOrThrow(_cursor, "matchSimpleReport");
          final int _cursorIndexOfMatchDetailReport = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDetailReport");
          final int _cursorIndexOfMatchDashKootDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDashKootDetails");
          final int _cursorIndexOfMatchPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "matchPercentage");
          final int _cursorIndexOfMalepapaSamyam = CursorUtil.getColumnIndexOrThrow(_cursor, "malepapaSamyam");
          final int _cursorIndexOfFemalePapaSamyam = CursorUtil.getColumnIndexOrThrow(_cursor, "femalePapaSamyam");
          final int _cursorIndexOfMatchMakingId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
          final MatchMakingLocal _result;
          // Only the first row is read; when the cursor is empty the result is null, and any
          // further rows with the same match id are ignored.
          if (_cursor.moveToFirst()) {
            _result = new MatchMakingLocal();
            _result.setMaleProfileId(_cursor.getInt(_cursorIndexOfMaleProfileId));
            _result.setFemaleProfileId(_cursor.getInt(_cursorIndexOfFemaleProfileId));
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            _result.setLanguage(_tmpLanguage);
            final String _tmp;
            // Report columns get no isNull check here, unlike language and match id, so whatever
            // getString returns for a NULL column reaches the converter's typed method unchanged.
            _tmp = _cursor.getString(_cursorIndexOfMatchBirthDetails);
            _result.setMatchBirthDetails(__customTypeConverter.stringToObjectMatchBirthDetails(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAshtakootDetails);
            _result.setAshtakootDetails(__customTypeConverter.stringToObjectAshtakootDetails(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfMatchObstraction);
            _result.setMatchObstraction(__customTypeConverter.stringToObjectMatchObstraction(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfMaatchAstroDetails);
            _result.setMaatchAstroDetails(__customTypeConverter.stringToObjectMatchAstroDetails(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfMatchMangalikDetails);
            _result.setMatchMangalikDetails(__customTypeConverter.stringToObjectMatchMangalikDetails(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfMatchMakingDetails);
            _result.setMatchMakingDetails(__customTypeConverter.stringToObjectMatchMakingDetails(_tmp_5));
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfMatchSimpleReport);
            _result.setMatchSimpleReport(__customTypeConverter.stringToObjectMatchSimpleReport(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfMatchDetailReport);
            _result.setMatchDetailReport(__customTypeConverter.stringToObjectMatchDetailReport(_tmp_7));
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfMatchDashKootDetails);
            _result.setMatchDashKootDetails(__customTypeConverter.stringToObjectMatchDashKootDetails(_tmp_8));
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfMatchPercentage);
            _result.setMatchPercentage(__customTypeConverter.stringToObjectMatchPercentage(_tmp_9));
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfMalepapaSamyam);
            _result.setMalepapaSamyam(__customTypeConverter.stringToObjectPapaSamyam(_tmp_10));
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfFemalePapaSamyam);
            _result.setFemalePapaSamyam(__customTypeConverter.stringToObjectPapaSamyam(_tmp_11));
            final String _tmpMatchMakingId;
            if (_cursor.isNull(_cursorIndexOfMatchMakingId)) {
              _tmpMatchMakingId = null;
            } else {
              _tmpMatchMakingId = _cursor.getString(_cursorIndexOfMatchMakingId);
            }
            _result.setMatchMakingId(_tmpMatchMakingId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool even if a converter
          // throws; the statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
