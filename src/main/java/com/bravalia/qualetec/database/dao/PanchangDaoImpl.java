/*
 * Stores and reads day rows of the `panchang` table through Room, and assembles each day with the
 * checklists, notes, holidays, local holidays, fasting rows, GoogleEvent rows and linked events
 * that share its date. Writes go through one insertion adapter that binds all 38 columns, turning
 * the date into a long and list fields into strings, inside one transaction per batch. Reads bind
 * two dates as longs for an inclusive BETWEEN filter; one method returns a count, and the other
 * returns LiveData that reruns its query whenever any of nine tables changes. That query walks one
 * cursor twice. The first pass gathers date keys into seven maps, seven helper fetches then fill
 * those maps, and the second pass builds one CalendarItem per row. Each helper splits key sets
 * larger than Room's bind-parameter limit into chunks and recurses on them.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.CalendarItem;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityFasting;
import com.bravalia.qualetec.database.entities.EntityGoogleEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityHolidayLocal;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.database.entities.EntityPanchang;
import com.bravalia.qualetec.database.entities.FileItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the PanchangDao methods against one RoomDatabase. Apart from the database handle and
 * the insertion adapter, the class keeps no state between calls: every query acquires, binds and
 * releases its own statement.
 */
@SuppressWarnings("unchecked")
public final class PanchangDaoImpl implements PanchangDao {
  /**
   * Database handle for transactions, direct queries and LiveData invalidation. Every public
   * method and every relation helper reads it, and the constructor binds all three adapters to it.
   */
  private final RoomDatabase __db;

  /**
   * Room insertion adapter that prepares the INSERT OR REPLACE statement below and binds each
   * entity through the bind method defined in the constructor. insertPanchangs is its only user in
   * this class.
   */
  private final EntityInsertionAdapter<EntityPanchang> __insertionAdapterOfEntityPanchang;

  /**
   * Builds the insert adapter and two further adapters for delete and update, all on the same
   * database. Building them runs no SQL; an adapter asks for its statement text only when it is
   * first used.
   */
  public PanchangDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPanchang = new EntityInsertionAdapter<EntityPanchang>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides with an existing row's primary or unique key
        // replaces that row instead of failing. The 38 placeholders follow the column list in
        // order, and bind must use the same 1-based positions. Adding a column therefore means
        // changing both this list and every bind index after it.
        return "INSERT OR REPLACE INTO `panchang` (`displayDate`,`date`,`displayDay`,`displayLunarMonth`,`week`,`Sunrise`,`Sunset`,`Moonrise`,`Moonset`,`Moonsign`,`Sunsign`,`Tithi`,`SkippedTithi`,`Nakshatra`,`SkippedNakshatra`,`Paksha`,`Yoga`,`FirstKarana`,`SecondKarana`,`SkippedKarana`,`Abhijit`,`DurMuhurtam`,`AmritKalam`,`RahuKalam`,`GulikaiKalam`,`Yamaganda`,`ShakaSamvat`,`VikramSamvat`,`GujaratiSamvat`,`AmantaMonth`,`PurnimantaMonth`,`AmritaYoga`,`VakraYoga`,`ShunyaYoga`,`LunarMonth`,`localdate`,`tithilist`,`chandramasa`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPanchang value) {
        // Position 1 is displayDate, stored as the long the converter returns; a null result binds
        // SQL NULL. This same long is the key that every relation lookup in getPanchangBetween
        // matches on, so related rows must store exactly this value.
        final Long _tmp = TypeConverters.dateToMillis(value.getDisplayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // From here on, plain string columns follow one pattern. A null getter value binds NULL;
        // otherwise the string is bound unchanged at its column's position, from date at 2 and
        // displayDay at 3 up to SkippedKarana at 20.
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDisplayDay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDay());
        }
        if (value.getDisplayLunarMonth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayLunarMonth());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeek());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSunset());
        }
        if (value.getMoonrise() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoonrise());
        }
        if (value.getMoonset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoonset());
        }
        if (value.getMoonsign() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMoonsign());
        }
        if (value.getSunsign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSunsign());
        }
        if (value.getTithi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTithi());
        }
        if (value.getSkippedTithi() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSkippedTithi());
        }
        if (value.getNakshatra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNakshatra());
        }
        if (value.getSkippedNakshatra() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSkippedNakshatra());
        }
        if (value.getPaksha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaksha());
        }
        if (value.getYoga() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYoga());
        }
        if (value.getFirstKarana() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstKarana());
        }
        if (value.getSecondKarana() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondKarana());
        }
        if (value.getSkippedKarana() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSkippedKarana());
        }
        // List fields such as Abhijit are turned into one string by listToJson before binding, and
        // a null string binds NULL. Reading back uses jsonToStringList on the same column, so the
        // two converters have to stay inverse to each other for a row to round-trip.
        final String _tmp_1 = TypeConverters.listToJson(value.getAbhijit());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2 = TypeConverters.listToJson(value.getDurMuhurtam());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        final String _tmp_3 = TypeConverters.listToJson(value.getAmritKalam());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final String _tmp_4 = TypeConverters.listToJson(value.getRahuKalam());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        final String _tmp_5 = TypeConverters.listToJson(value.getGulikaiKalam());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        final String _tmp_6 = TypeConverters.listToJson(value.getYamaganda());
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_6);
        }
        // The three era fields and the two month fields at positions 27 to 31 are plain strings
        // again, bound unchanged or as NULL.
        if (value.getShakaSamvat() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShakaSamvat());
        }
        if (value.getVikramSamvat() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVikramSamvat());
        }
        if (value.getGujaratiSamvat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGujaratiSamvat());
        }
        if (value.getAmantaMonth() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAmantaMonth());
        }
        if (value.getPurnimantaMonth() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPurnimantaMonth());
        }
        // Positions 32 to 34 are list fields converted like Abhijit. LunarMonth at 35 is a plain
        // string, and the last three, localdate, tithilist and chandramasa, are lists at 36 to 38.
        final String _tmp_7 = TypeConverters.listToJson(value.getAmritaYoga());
        if (_tmp_7 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_7);
        }
        final String _tmp_8 = TypeConverters.listToJson(value.getVakraYoga());
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_8);
        }
        final String _tmp_9 = TypeConverters.listToJson(value.getShunyaYoga());
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_9);
        }
        if (value.getLunarMonth() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLunarMonth());
        }
        // localdate is a list field, converted like the others, not a Date, so it plays no part in
        // matching related rows; only displayDate does.
        final String _tmp_10 = TypeConverters.listToJson(value.getLocaldate());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        final String _tmp_11 = TypeConverters.listToJson(value.getTithilist());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        final String _tmp_12 = TypeConverters.listToJson(value.getChandramasa());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
      }
    };
    // The deletion and update adapters are built but never kept.
    new EntityDeletionOrUpdateAdapter<EntityPanchang>(__db) {
      @Override
      public String createQuery() {
        // Deletes by displayDate alone, so the key column is the only value this adapter binds.
        // Every row whose displayDate equals the bound long is removed.
        return "DELETE FROM `panchang` WHERE `displayDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPanchang value) {
        // Only the key is bound, converted as in the insert adapter, so the deletion targets the
        // row whose stored long equals this entity's date. A null conversion binds NULL, and `=
        // NULL` matches no row.
        final Long _tmp = TypeConverters.dateToMillis(value.getDisplayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<EntityPanchang>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites all 38 columns of the row that the 39th placeholder selects.
        // If the new values collide with another row's unique key, SQLite removes that other row
        // instead of failing the update.
        return "UPDATE OR REPLACE `panchang` SET `displayDate` = ?,`date` = ?,`displayDay` = ?,`displayLunarMonth` = ?,`week` = ?,`Sunrise` = ?,`Sunset` = ?,`Moonrise` = ?,`Moonset` = ?,`Moonsign` = ?,`Sunsign` = ?,`Tithi` = ?,`SkippedTithi` = ?,`Nakshatra` = ?,`SkippedNakshatra` = ?,`Paksha` = ?,`Yoga` = ?,`FirstKarana` = ?,`SecondKarana` = ?,`SkippedKarana` = ?,`Abhijit` = ?,`DurMuhurtam` = ?,`AmritKalam` = ?,`RahuKalam` = ?,`GulikaiKalam` = ?,`Yamaganda` = ?,`ShakaSamvat` = ?,`VikramSamvat` = ?,`GujaratiSamvat` = ?,`AmantaMonth` = ?,`PurnimantaMonth` = ?,`AmritaYoga` = ?,`VakraYoga` = ?,`ShunyaYoga` = ?,`LunarMonth` = ?,`localdate` = ?,`tithilist` = ?,`chandramasa` = ? WHERE `displayDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityPanchang value) {
        // Positions 1 to 38 are bound exactly as in the insert adapter, so the SET order has to
        // match the column order there.
        final Long _tmp = TypeConverters.dateToMillis(value.getDisplayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDisplayDay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayDay());
        }
        if (value.getDisplayLunarMonth() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayLunarMonth());
        }
        if (value.getWeek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeek());
        }
        if (value.getSunrise() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSunrise());
        }
        if (value.getSunset() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSunset());
        }
        if (value.getMoonrise() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMoonrise());
        }
        if (value.getMoonset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMoonset());
        }
        if (value.getMoonsign() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMoonsign());
        }
        if (value.getSunsign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSunsign());
        }
        if (value.getTithi() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTithi());
        }
        if (value.getSkippedTithi() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSkippedTithi());
        }
        if (value.getNakshatra() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getNakshatra());
        }
        if (value.getSkippedNakshatra() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSkippedNakshatra());
        }
        if (value.getPaksha() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPaksha());
        }
        if (value.getYoga() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYoga());
        }
        if (value.getFirstKarana() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstKarana());
        }
        if (value.getSecondKarana() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSecondKarana());
        }
        if (value.getSkippedKarana() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSkippedKarana());
        }
        final String _tmp_1 = TypeConverters.listToJson(value.getAbhijit());
        if (_tmp_1 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_1);
        }
        final String _tmp_2 = TypeConverters.listToJson(value.getDurMuhurtam());
        if (_tmp_2 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_2);
        }
        final String _tmp_3 = TypeConverters.listToJson(value.getAmritKalam());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        final String _tmp_4 = TypeConverters.listToJson(value.getRahuKalam());
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_4);
        }
        final String _tmp_5 = TypeConverters.listToJson(value.getGulikaiKalam());
        if (_tmp_5 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_5);
        }
        final String _tmp_6 = TypeConverters.listToJson(value.getYamaganda());
        if (_tmp_6 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_6);
        }
        if (value.getShakaSamvat() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShakaSamvat());
        }
        if (value.getVikramSamvat() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVikramSamvat());
        }
        if (value.getGujaratiSamvat() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getGujaratiSamvat());
        }
        if (value.getAmantaMonth() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAmantaMonth());
        }
        if (value.getPurnimantaMonth() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getPurnimantaMonth());
        }
        final String _tmp_7 = TypeConverters.listToJson(value.getAmritaYoga());
        if (_tmp_7 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_7);
        }
        final String _tmp_8 = TypeConverters.listToJson(value.getVakraYoga());
        if (_tmp_8 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_8);
        }
        final String _tmp_9 = TypeConverters.listToJson(value.getShunyaYoga());
        if (_tmp_9 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_9);
        }
        if (value.getLunarMonth() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLunarMonth());
        }
        final String _tmp_10 = TypeConverters.listToJson(value.getLocaldate());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        final String _tmp_11 = TypeConverters.listToJson(value.getTithilist());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        final String _tmp_12 = TypeConverters.listToJson(value.getChandramasa());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
        // The WHERE key is converted again from the same getter, so the row is found by the
        // entity's current displayDate. An entity whose date was changed therefore targets the row
        // at the new date, and a null conversion binds NULL, which matches nothing.
        final Long _tmp_13 = TypeConverters.dateToMillis(value.getDisplayDate());
        if (_tmp_13 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_13);
        }
      }
    };
  }

  @Override
  public List<Long> insertPanchangs(List<? extends EntityPanchang> panchangs) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every entity is written or, if any insert
    // throws, none is.
    __db.beginTransaction();
    try {
      // Returns one row id per entity, in input order. An empty list inserts nothing and yields an
      // empty list.
      List<Long> _result = __insertionAdapterOfEntityPanchang.insertAndReturnIdsList(panchangs);
      // Success is marked only after every insert has returned. An exception skips this line, and
      // endTransaction then rolls the batch back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike: it commits when the transaction was marked
      // successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public int countPanchangBetween(Date startDate, Date endDate) {
    // COUNT(displayDate) skips rows whose displayDate is NULL, and BETWEEN includes both ends.
    // With start 1000 and end 2000, rows at 1000, 1500 and 2000 count as 3, while 999 and 2001 are
    // left out.
    final String _sql = "select Count(displayDate) from panchang where displayDate between ? and ?";
    // Borrows a pooled statement sized for the two arguments; the finally block below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Each date is converted to its stored long. A null result binds NULL, and BETWEEN with a NULL
    // bound matches no row, so the count becomes 0. A start later than the end also gives 0.
    final Long _tmp = TypeConverters.dateToMillis(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // The second placeholder is the upper bound; swapping the two arguments does not widen the
    // range but empties it.
    _argIndex = 2;
    final Long _tmp_1 = TypeConverters.dateToMillis(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even when nothing matches, so that row holds 0; the
      // else branch only covers a cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, so the pooled
      // statement is reused only after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<CalendarItem>> getPanchangBetween(Date startDate, Date endDate) {
    // Selects every panchang column for dates in the inclusive range. The relation lists are
    // filled by the helper fetches, not by a join in this SQL.
    final String _sql = "select* from panchang where displayDate between ? and ?";
    // This statement lives as long as the returned LiveData, because the callable reruns it on
    // every refresh. It is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = TypeConverters.dateToMillis(startDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = TypeConverters.dateToMillis(endDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The LiveData recomputes whenever any of the nine listed tables changes while it is observed,
    // including the tables read only by the helpers. Dropping a helper's table from this list
    // would leave that relation stale after edits. false means the callable does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CheckList","Notes","Holiday","HolidayLocal","fasting","GoogleEvent","EventRef","events","panchang"}, false, new Callable<List<CalendarItem>>() {
      @Override
      public List<CalendarItem> call() throws Exception {
        // true lets Room copy the result when needed, since this cursor is walked twice: once to
        // collect keys and once to build items.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up once per run and throw if a column is missing, so a
          // renamed column fails here instead of reading a wrong value.
          final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDate");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDisplayDay = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDay");
          final int _cursorIndexOfDisplayLunarMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "displayLunarMonth");
          final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunrise");
          final int _cursorIndexOfSunset = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunset");
          final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonrise");
          final int _cursorIndexOfMoonset = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonset");
          final int _cursorIndexOfMoonsign = CursorUtil.getColumnIndexOrThrow(_cursor, "Moonsign");
          final int _cursorIndexOfSunsign = CursorUtil.getColumnIndexOrThrow(_cursor, "Sunsign");
          final int _cursorIndexOfTithi = CursorUtil.getColumnIndexOrThrow(_cursor, "Tithi");
          final int _cursorIndexOfSkippedTithi = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedTithi");
          final int _cursorIndexOfNakshatra = CursorUtil.getColumnIndexOrThrow(_cursor, "Nakshatra");
          final int _cursorIndexOfSkippedNakshatra = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedNakshatra");
          final int _cursorIndexOfPaksha = CursorUtil.getColumnIndexOrThrow(_cursor, "Paksha");
          final int _cursorIndexOfYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "Yoga");
          final int _cursorIndexOfFirstKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstKarana");
          final int _cursorIndexOfSecondKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "SecondKarana");
          final int _cursorIndexOfSkippedKarana = CursorUtil.getColumnIndexOrThrow(_cursor, "SkippedKarana");
          final int _cursorIndexOfAbhijit = CursorUtil.getColumnIndexOrThrow(_cursor, "Abhijit");
          final int _cursorIndexOfDurMuhurtam = CursorUtil.getColumnIndexOrThrow(_cursor, "DurMuhurtam");
          final int _cursorIndexOfAmritKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "AmritKalam");
          final int _cursorIndexOfRahuKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "RahuKalam");
          final int _cursorIndexOfGulikaiKalam = CursorUtil.getColumnIndexOrThrow(_cursor, "GulikaiKalam");
          final int _cursorIndexOfYamaganda = CursorUtil.getColumnIndexOrThrow(_cursor, "Yamaganda");
          final int _cursorIndexOfShakaSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "ShakaSamvat");
          final int _cursorIndexOfVikramSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "VikramSamvat");
          final int _cursorIndexOfGujaratiSamvat = CursorUtil.getColumnIndexOrThrow(_cursor, "GujaratiSamvat");
          final int _cursorIndexOfAmantaMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "AmantaMonth");
          final int _cursorIndexOfPurnimantaMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "PurnimantaMonth");
          final int _cursorIndexOfAmritaYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "AmritaYoga");
          final int _cursorIndexOfVakraYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "VakraYoga");
          final int _cursorIndexOfShunyaYoga = CursorUtil.getColumnIndexOrThrow(_cursor, "ShunyaYoga");
          final int _cursorIndexOfLunarMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "LunarMonth");
          final int _cursorIndexOfLocaldate = CursorUtil.getColumnIndexOrThrow(_cursor, "localdate");
          final int _cursorIndexOfTithilist = CursorUtil.getColumnIndexOrThrow(_cursor, "tithilist");
          final int _cursorIndexOfChandramasa = CursorUtil.getColumnIndexOrThrow(_cursor, "chandramasa");
          // Seven maps, one per related table, all keyed by the panchang row's displayDate long.
          // Each value is the list the helper fills and the CalendarItem later receives. The
          // capacity of 10 is only an initial size; the maps grow as keys are added.
          LongSparseArray<ArrayList<EntityCheckList>> _collectionCheckList = new LongSparseArray<ArrayList<EntityCheckList>>(10);
          LongSparseArray<ArrayList<EntityNotes>> _collectionNotes = new LongSparseArray<ArrayList<EntityNotes>>(10);
          LongSparseArray<ArrayList<EntityHoliday>> _collectionHolidays = new LongSparseArray<ArrayList<EntityHoliday>>(10);
          LongSparseArray<ArrayList<EntityHolidayLocal>> _collectionHolidayLocal = new LongSparseArray<ArrayList<EntityHolidayLocal>>(10);
          LongSparseArray<ArrayList<EntityFasting>> _collectionFasting = new LongSparseArray<ArrayList<EntityFasting>>(10);
          LongSparseArray<ArrayList<EntityGoogleEvent>> _collectionGoogleEvent = new LongSparseArray<ArrayList<EntityGoogleEvent>>(10);
          LongSparseArray<ArrayList<EntityEvent>> _collectionEvents = new LongSparseArray<ArrayList<EntityEvent>>(10);
          // First pass: puts one empty list per distinct non-null displayDate into each map. A
          // date seen twice keeps its first list, so rows sharing a date share the same list
          // objects.
          while(_cursor.moveToNext()) {
            // Rows without a displayDate add no key to any map; in the second pass they receive
            // fresh empty lists.
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityCheckList> _tmpCheckListCollection = _collectionCheckList.get(_tmpKey);
              if (_tmpCheckListCollection == null) {
                _tmpCheckListCollection = new ArrayList<EntityCheckList>();
                _collectionCheckList.put(_tmpKey, _tmpCheckListCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityNotes> _tmpNotesCollection = _collectionNotes.get(_tmpKey_1);
              if (_tmpNotesCollection == null) {
                _tmpNotesCollection = new ArrayList<EntityNotes>();
                _collectionNotes.put(_tmpKey_1, _tmpNotesCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityHoliday> _tmpHolidaysCollection = _collectionHolidays.get(_tmpKey_2);
              if (_tmpHolidaysCollection == null) {
                _tmpHolidaysCollection = new ArrayList<EntityHoliday>();
                _collectionHolidays.put(_tmpKey_2, _tmpHolidaysCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityHolidayLocal> _tmpHolidayLocalCollection = _collectionHolidayLocal.get(_tmpKey_3);
              if (_tmpHolidayLocalCollection == null) {
                _tmpHolidayLocalCollection = new ArrayList<EntityHolidayLocal>();
                _collectionHolidayLocal.put(_tmpKey_3, _tmpHolidayLocalCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityFasting> _tmpFastingCollection = _collectionFasting.get(_tmpKey_4);
              if (_tmpFastingCollection == null) {
                _tmpFastingCollection = new ArrayList<EntityFasting>();
                _collectionFasting.put(_tmpKey_4, _tmpFastingCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityGoogleEvent> _tmpGoogleEventCollection = _collectionGoogleEvent.get(_tmpKey_5);
              if (_tmpGoogleEventCollection == null) {
                _tmpGoogleEventCollection = new ArrayList<EntityGoogleEvent>();
                _collectionGoogleEvent.put(_tmpKey_5, _tmpGoogleEventCollection);
              }
            }
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfDisplayDate);
              ArrayList<EntityEvent> _tmpEventsCollection = _collectionEvents.get(_tmpKey_6);
              if (_tmpEventsCollection == null) {
                _tmpEventsCollection = new ArrayList<EntityEvent>();
                _collectionEvents.put(_tmpKey_6, _tmpEventsCollection);
              }
            }
          }
          // Rewinds to before the first row so the second loop starts at row 0. Without it,
          // moveToNext would already be past the end and the result would be empty.
          _cursor.moveToPosition(-1);
          // Each helper fills the lists in place, so all seven calls must finish before the second
          // pass reads the maps. Their order among themselves does not matter, because each
          // touches only its own map and its own table.
          __fetchRelationshipCheckListAsEntityCheckList(_collectionCheckList);
          __fetchRelationshipNotesAsEntityNotes(_collectionNotes);
          __fetchRelationshipHolidayAsEntityHoliday(_collectionHolidays);
          __fetchRelationshipHolidayLocalAsEntityHolidayLocal(_collectionHolidayLocal);
          __fetchRelationshipFastingAsEntityFasting(_collectionFasting);
          __fetchRelationshipGoogleEventAsEntityGoogleEvent(_collectionGoogleEvent);
          __fetchRelationshipEventsAsEntityEvent(_collectionEvents);
          // Sized to the row count; exactly one CalendarItem is added per cursor row, rows with a
          // null panchang included.
          final List<CalendarItem> _result = new ArrayList<CalendarItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarItem _item;
            final EntityPanchang _tmpPanchang;
            // The panchang object is built unless every one of the 38 columns is NULL. A row
            // holding only a date still yields an entity whose other fields are null.
            if (! (_cursor.isNull(_cursorIndexOfDisplayDate) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDisplayDay) && _cursor.isNull(_cursorIndexOfDisplayLunarMonth) && _cursor.isNull(_cursorIndexOfWeek) && _cursor.isNull(_cursorIndexOfSunrise) && _cursor.isNull(_cursorIndexOfSunset) && _cursor.isNull(_cursorIndexOfMoonrise) && _cursor.isNull(_cursorIndexOfMoonset) && _cursor.isNull(_cursorIndexOfMoonsign) && _cursor.isNull(_cursorIndexOfSunsign) && _cursor.isNull(_cursorIndexOfTithi) && _cursor.isNull(_cursorIndexOfSkippedTithi) && _cursor.isNull(_cursorIndexOfNakshatra) && _cursor.isNull(_cursorIndexOfSkippedNakshatra) && _cursor.isNull(_cursorIndexOfPaksha) && _cursor.isNull(_cursorIndexOfYoga) && _cursor.isNull(_cursorIndexOfFirstKarana) && _cursor.isNull(_cursorIndexOfSecondKarana) && _cursor.isNull(_cursorIndexOfSkippedKarana) && _cursor.isNull(_cursorIndexOfAbhijit) && _cursor.isNull(_cursorIndexOfDurMuhurtam) && _cursor.isNull(_cursorIndexOfAmritKalam) && _cursor.isNull(_cursorIndexOfRahuKalam) && _cursor.isNull(_cursorIndexOfGulikaiKalam) && _cursor.isNull(_cursorIndexOfYamaganda) && _cursor.isNull(_cursorIndexOfShakaSamvat) && _cursor.isNull(_cursorIndexOfVikramSamvat) && _cursor.isNull(_cursorIndexOfGujaratiSamvat) && _cursor.isNull(_cursorIndexOfAmantaMonth) && _cursor.isNull(_cursorIndexOfPurnimantaMonth) && _cursor.isNull(_cursorIndexOfAmritaYoga) && _cursor.isNull(_cursorIndexOfVakraYoga) && _cursor.isNull(_cursorIndexOfShunyaYoga) && _cursor.isNull(_cursorIndexOfLunarMonth) && _cursor.isNull(_cursorIndexOfLocaldate) && _cursor.isNull(_cursorIndexOfTithilist) && _cursor.isNull(_cursorIndexOfChandramasa))) {
              final Date _tmpDisplayDate;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfDisplayDate);
              }
              // The stored long goes back through millisToDate, the counterpart of the
              // dateToMillis used when binding.
              _tmpDisplayDate = TypeConverters.millisToDate(_tmp_1);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              final String _tmpDisplayDay;
              _tmpDisplayDay = _cursor.getString(_cursorIndexOfDisplayDay);
              final String _tmpDisplayLunarMonth;
              _tmpDisplayLunarMonth = _cursor.getString(_cursorIndexOfDisplayLunarMonth);
              final String _tmpWeek;
              _tmpWeek = _cursor.getString(_cursorIndexOfWeek);
              final String _tmpSunrise;
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
              final String _tmpSunset;
              _tmpSunset = _cursor.getString(_cursorIndexOfSunset);
              final String _tmpMoonrise;
              _tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
              final String _tmpMoonset;
              _tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
              final String _tmpMoonsign;
              _tmpMoonsign = _cursor.getString(_cursorIndexOfMoonsign);
              final String _tmpSunsign;
              _tmpSunsign = _cursor.getString(_cursorIndexOfSunsign);
              final String _tmpTithi;
              _tmpTithi = _cursor.getString(_cursorIndexOfTithi);
              final String _tmpSkippedTithi;
              _tmpSkippedTithi = _cursor.getString(_cursorIndexOfSkippedTithi);
              final String _tmpNakshatra;
              _tmpNakshatra = _cursor.getString(_cursorIndexOfNakshatra);
              final String _tmpSkippedNakshatra;
              _tmpSkippedNakshatra = _cursor.getString(_cursorIndexOfSkippedNakshatra);
              final String _tmpPaksha;
              _tmpPaksha = _cursor.getString(_cursorIndexOfPaksha);
              final String _tmpYoga;
              _tmpYoga = _cursor.getString(_cursorIndexOfYoga);
              final String _tmpFirstKarana;
              _tmpFirstKarana = _cursor.getString(_cursorIndexOfFirstKarana);
              final String _tmpSecondKarana;
              _tmpSecondKarana = _cursor.getString(_cursorIndexOfSecondKarana);
              final String _tmpSkippedKarana;
              _tmpSkippedKarana = _cursor.getString(_cursorIndexOfSkippedKarana);
              final List<String> _tmpAbhijit;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfAbhijit);
              // List columns are read as strings and decoded with jsonToStringList. How a NULL or
              // unreadable string is handled is left to that converter.
              _tmpAbhijit = TypeConverters.jsonToStringList(_tmp_2);
              final List<String> _tmpDurMuhurtam;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfDurMuhurtam);
              _tmpDurMuhurtam = TypeConverters.jsonToStringList(_tmp_3);
              final List<String> _tmpAmritKalam;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfAmritKalam);
              _tmpAmritKalam = TypeConverters.jsonToStringList(_tmp_4);
              final List<String> _tmpRahuKalam;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfRahuKalam);
              _tmpRahuKalam = TypeConverters.jsonToStringList(_tmp_5);
              final List<String> _tmpGulikaiKalam;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfGulikaiKalam);
              _tmpGulikaiKalam = TypeConverters.jsonToStringList(_tmp_6);
              final List<String> _tmpYamaganda;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfYamaganda);
              _tmpYamaganda = TypeConverters.jsonToStringList(_tmp_7);
              final String _tmpShakaSamvat;
              _tmpShakaSamvat = _cursor.getString(_cursorIndexOfShakaSamvat);
              final String _tmpVikramSamvat;
              _tmpVikramSamvat = _cursor.getString(_cursorIndexOfVikramSamvat);
              final String _tmpGujaratiSamvat;
              _tmpGujaratiSamvat = _cursor.getString(_cursorIndexOfGujaratiSamvat);
              final String _tmpAmantaMonth;
              _tmpAmantaMonth = _cursor.getString(_cursorIndexOfAmantaMonth);
              final String _tmpPurnimantaMonth;
              _tmpPurnimantaMonth = _cursor.getString(_cursorIndexOfPurnimantaMonth);
              final List<String> _tmpAmritaYoga;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfAmritaYoga);
              _tmpAmritaYoga = TypeConverters.jsonToStringList(_tmp_8);
              final List<String> _tmpVakraYoga;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfVakraYoga);
              _tmpVakraYoga = TypeConverters.jsonToStringList(_tmp_9);
              final List<String> _tmpShunyaYoga;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfShunyaYoga);
              _tmpShunyaYoga = TypeConverters.jsonToStringList(_tmp_10);
              final String _tmpLunarMonth;
              _tmpLunarMonth = _cursor.getString(_cursorIndexOfLunarMonth);
              final List<String> _tmpLocaldate;
              final String _tmp_11;
              _tmp_11 = _cursor.getString(_cursorIndexOfLocaldate);
              _tmpLocaldate = TypeConverters.jsonToStringList(_tmp_11);
              final List<String> _tmpTithilist;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfTithilist);
              _tmpTithilist = TypeConverters.jsonToStringList(_tmp_12);
              final List<String> _tmpChandramasa;
              final String _tmp_13;
              _tmp_13 = _cursor.getString(_cursorIndexOfChandramasa);
              _tmpChandramasa = TypeConverters.jsonToStringList(_tmp_13);
              // Constructor arguments follow the table's column order, which is also the bind
              // order in the adapters.
              _tmpPanchang = new EntityPanchang(_tmpDisplayDate,_tmpDate,_tmpDisplayDay,_tmpDisplayLunarMonth,_tmpWeek,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset,_tmpMoonsign,_tmpSunsign,_tmpTithi,_tmpSkippedTithi,_tmpNakshatra,_tmpSkippedNakshatra,_tmpPaksha,_tmpYoga,_tmpFirstKarana,_tmpSecondKarana,_tmpSkippedKarana,_tmpAbhijit,_tmpDurMuhurtam,_tmpAmritKalam,_tmpRahuKalam,_tmpGulikaiKalam,_tmpYamaganda,_tmpShakaSamvat,_tmpVikramSamvat,_tmpGujaratiSamvat,_tmpAmantaMonth,_tmpPurnimantaMonth,_tmpAmritaYoga,_tmpVakraYoga,_tmpShunyaYoga,_tmpLunarMonth,_tmpLocaldate,_tmpTithilist,_tmpChandramasa);
            } else  {
              // An all-NULL row yields a CalendarItem with a null panchang but still with its
              // seven lists.
              _tmpPanchang = null;
            }
            final ArrayList<EntityCheckList> _tmpCheckListCollection_1;
            // Looks up this row's list by the same key the first pass used; a NULL displayDate
            // skips the lookup.
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpCheckListCollection_1 = _collectionCheckList.get(_tmpKey_7);
            } else {
              _tmpCheckListCollection_1 = null;
            }
            final ArrayList<EntityCheckList> _tmpList;
            if(_tmpCheckListCollection_1 != null) {
              _tmpList = _tmpCheckListCollection_1;
            } else {
              // A fresh empty list stands in for a missing one, so CalendarItem never receives a
              // null list from this method.
              _tmpList = new ArrayList<EntityCheckList>();
            }
            final ArrayList<EntityNotes> _tmpNotesCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpNotesCollection_1 = _collectionNotes.get(_tmpKey_8);
            } else {
              _tmpNotesCollection_1 = null;
            }
            final ArrayList<EntityNotes> _tmpList_1;
            if(_tmpNotesCollection_1 != null) {
              _tmpList_1 = _tmpNotesCollection_1;
            } else {
              _tmpList_1 = new ArrayList<EntityNotes>();
            }
            final ArrayList<EntityHoliday> _tmpHolidaysCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpHolidaysCollection_1 = _collectionHolidays.get(_tmpKey_9);
            } else {
              _tmpHolidaysCollection_1 = null;
            }
            final ArrayList<EntityHoliday> _tmpList_2;
            if(_tmpHolidaysCollection_1 != null) {
              _tmpList_2 = _tmpHolidaysCollection_1;
            } else {
              _tmpList_2 = new ArrayList<EntityHoliday>();
            }
            final ArrayList<EntityHolidayLocal> _tmpHolidayLocalCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpHolidayLocalCollection_1 = _collectionHolidayLocal.get(_tmpKey_10);
            } else {
              _tmpHolidayLocalCollection_1 = null;
            }
            final ArrayList<EntityHolidayLocal> _tmpList_3;
            if(_tmpHolidayLocalCollection_1 != null) {
              _tmpList_3 = _tmpHolidayLocalCollection_1;
            } else {
              _tmpList_3 = new ArrayList<EntityHolidayLocal>();
            }
            final ArrayList<EntityFasting> _tmpFastingCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpFastingCollection_1 = _collectionFasting.get(_tmpKey_11);
            } else {
              _tmpFastingCollection_1 = null;
            }
            final ArrayList<EntityFasting> _tmpList_4;
            if(_tmpFastingCollection_1 != null) {
              _tmpList_4 = _tmpFastingCollection_1;
            } else {
              _tmpList_4 = new ArrayList<EntityFasting>();
            }
            final ArrayList<EntityGoogleEvent> _tmpGoogleEventCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_12 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpGoogleEventCollection_1 = _collectionGoogleEvent.get(_tmpKey_12);
            } else {
              _tmpGoogleEventCollection_1 = null;
            }
            final ArrayList<EntityGoogleEvent> _tmpList_5;
            if(_tmpGoogleEventCollection_1 != null) {
              _tmpList_5 = _tmpGoogleEventCollection_1;
            } else {
              _tmpList_5 = new ArrayList<EntityGoogleEvent>();
            }
            final ArrayList<EntityEvent> _tmpEventsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfDisplayDate)) {
              final long _tmpKey_13 = _cursor.getLong(_cursorIndexOfDisplayDate);
              _tmpEventsCollection_1 = _collectionEvents.get(_tmpKey_13);
            } else {
              _tmpEventsCollection_1 = null;
            }
            final ArrayList<EntityEvent> _tmpList_6;
            if(_tmpEventsCollection_1 != null) {
              _tmpList_6 = _tmpEventsCollection_1;
            } else {
              _tmpList_6 = new ArrayList<EntityEvent>();
            }
            // Items keep cursor order, which is the order SQLite returned the rows in. The query
            // has no ORDER BY, so date order is not guaranteed.
            _item = new CalendarItem(_tmpPanchang,_tmpList,_tmpList_1,_tmpList_2,_tmpList_3,_tmpList_4,_tmpList_5,_tmpList_6);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the borrowed statement to Room's pool once the callable is garbage-collected,
        // since nothing else marks the end of the LiveData's use.
        _statement.release();
      }
    });
  }

  /**
   * Loads CheckList rows whose checklistDate equals one of the map's keys and appends each one to
   * that key's list. It is called with the map built in getPanchangBetween and, when recursing,
   * with chunks of that map.
   */
  private void __fetchRelationshipCheckListAsEntityCheckList(
      final LongSparseArray<ArrayList<EntityCheckList>> _map) {
    // With no keys there is nothing to load, so no query runs and every list stays as it was.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one statement, so they are split into chunks of MAX_BIND_PARAMETER_CNT and
    // the method recurses on each chunk. With the limit at 999, 2100 keys become chunks of 999,
    // 999 and 102. No chunk exceeds the limit, so each recursive call takes the direct query path.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityCheckList>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityCheckList>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Copies the key and the list reference, not the list itself, so rows appended through a
        // chunk land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced by a new map, so its keys are not
        // queried again with the next chunk.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCheckListAsEntityCheckList(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityCheckList>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last, partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and nothing more runs.
      if(_tmpIndex > 0) {
        __fetchRelationshipCheckListAsEntityCheckList(_tmpInnerMap);
      }
      // Returning keeps the direct path below from running on the full map, whose key count is
      // above the limit.
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // The IN list gets one placeholder per key; for example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `rowId`,`date`,`isReminder`,`description`,`id`,`checklistDate`,`reminderTime`,`title`,`reminderDate`,`userId` FROM `CheckList` WHERE `checklistDate` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query has no other parameters, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys at positions 1 to n in the map's key order. LongSparseArray keeps its keys
    // sorted, though the IN match itself does not depend on order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No cursor copy is requested, because this cursor is read once from start to end.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is missing, nothing is added and all lists stay empty; the finally block
      // still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "checklistDate");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The other columns use getColumnIndex with -1 checks, so a missing column gives a null
      // field instead of an exception.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndex(_cursor, "isReminder");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCheckListDate = CursorUtil.getColumnIndex(_cursor, "checklistDate");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndex(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndex(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      while(_cursor.moveToNext()) {
        // Children match only by exact long equality with the panchang displayDate. A
        // checklistDate that differs by even one unit from the panchang key is not matched.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the key is not in this map. With the IN filter every returned key is
          // in the map, so this check only guards the lookup.
          final ArrayList<EntityCheckList> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityCheckList _item_1;
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Boolean _tmpIsReminder;
            if (_cursorIndexOfIsReminder == -1) {
              _tmpIsReminder = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
              }
              // Booleans are stored as integers: NULL stays null, 0 becomes false, and any other
              // value, such as 1 or 2, becomes true.
              _tmpIsReminder = _tmp == null ? null : _tmp != 0;
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpCheckListDate;
            if (_cursorIndexOfCheckListDate == -1) {
              _tmpCheckListDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCheckListDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfCheckListDate);
              }
              // Date columns are read as longs and passed through millisToDate; a NULL column
              // passes null to the converter.
              _tmpCheckListDate = TypeConverters.millisToDate(_tmp_1);
            }
            final Date _tmpReminderTime;
            if (_cursorIndexOfReminderTime == -1) {
              _tmpReminderTime = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReminderTime);
              }
              _tmpReminderTime = TypeConverters.millisToDate(_tmp_2);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpReminderDate;
            if (_cursorIndexOfReminderDate == -1) {
              _tmpReminderDate = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfReminderDate);
              }
              _tmpReminderDate = TypeConverters.millisToDate(_tmp_3);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item_1 = new EntityCheckList(_tmpDate,_tmpIsReminder,_tmpDescription,_tmpId,_tmpCheckListDate,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
            // rowId is not a constructor argument, so it is set afterwards; getInt narrows the
            // stored value to an int.
            if (_cursorIndexOfRowId != -1) {
              final int _tmpRowId;
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
              _item_1.setRowId(_tmpRowId);
            }
            // Appends to the shared list, so a date with three checklists ends up with three
            // entries in the CalendarItem built for that date.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on every exit, the early return above included.
      _cursor.close();
    }
  }

  /**
   * Follows the CheckList helper's batching, query and matching steps, applied to the Notes table
   * with notesDate as the key column. Each matching row becomes an EntityNotes appended to its
   * date's list.
   */
  private void __fetchRelationshipNotesAsEntityNotes(
      final LongSparseArray<ArrayList<EntityNotes>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Chunking and recursion work as in the CheckList helper; each recursive call sees at most the
    // limit of keys and writes into the caller's lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityNotes>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityNotes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNotesAsEntityNotes(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityNotes>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipNotesAsEntityNotes(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Notes are matched on notesDate, which is also read back into the entity through
    // millisToDate.
    _stringBuilder.append("SELECT `rowId`,`date`,`isReminder`,`notesDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId` FROM `Notes` WHERE `notesDate` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // notesDate both locates the list and fills the entity's date field, so for every added note
      // the two hold the same value.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "notesDate");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndex(_cursor, "isReminder");
      final int _cursorIndexOfNotesDate = CursorUtil.getColumnIndex(_cursor, "notesDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndex(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndex(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityNotes> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityNotes _item_1;
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Boolean _tmpIsReminder;
            if (_cursorIndexOfIsReminder == -1) {
              _tmpIsReminder = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
              }
              _tmpIsReminder = _tmp == null ? null : _tmp != 0;
            }
            final Date _tmpNotesDate;
            if (_cursorIndexOfNotesDate == -1) {
              _tmpNotesDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNotesDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfNotesDate);
              }
              _tmpNotesDate = TypeConverters.millisToDate(_tmp_1);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpReminderTime;
            if (_cursorIndexOfReminderTime == -1) {
              _tmpReminderTime = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReminderTime);
              }
              _tmpReminderTime = TypeConverters.millisToDate(_tmp_2);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpReminderDate;
            if (_cursorIndexOfReminderDate == -1) {
              _tmpReminderDate = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfReminderDate);
              }
              _tmpReminderDate = TypeConverters.millisToDate(_tmp_3);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // The argument order differs from CheckList: notesDate comes third, right after
            // isReminder, and a reordering here would silently swap fields of the same type.
            _item_1 = new EntityNotes(_tmpDate,_tmpIsReminder,_tmpNotesDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
            if (_cursorIndexOfRowId != -1) {
              final int _tmpRowId;
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
              _item_1.setRowId(_tmpRowId);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads Holiday rows keyed by holidayDate into the map's lists, with the same chunking, binding
   * and exact-long matching as the CheckList helper.
   */
  private void __fetchRelationshipHolidayAsEntityHoliday(
      final LongSparseArray<ArrayList<EntityHoliday>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityHoliday>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityHoliday>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipHolidayAsEntityHoliday(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityHoliday>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipHolidayAsEntityHoliday(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // holidayDate is matched against the panchang keys; the other columns mirror the Notes layout,
    // including rowId, which is set after construction.
    _stringBuilder.append("SELECT `rowId`,`date`,`isReminder`,`holidayDate`,`description`,`id`,`reminderTime`,`title`,`reminderDate`,`userId` FROM `Holiday` WHERE `holidayDate` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "holidayDate");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndex(_cursor, "isReminder");
      final int _cursorIndexOfHolidayDate = CursorUtil.getColumnIndex(_cursor, "holidayDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndex(_cursor, "reminderTime");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndex(_cursor, "reminderDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityHoliday> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityHoliday _item_1;
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Boolean _tmpIsReminder;
            if (_cursorIndexOfIsReminder == -1) {
              _tmpIsReminder = null;
            } else {
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsReminder);
              }
              _tmpIsReminder = _tmp == null ? null : _tmp != 0;
            }
            final Date _tmpHolidayDate;
            if (_cursorIndexOfHolidayDate == -1) {
              _tmpHolidayDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfHolidayDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfHolidayDate);
              }
              _tmpHolidayDate = TypeConverters.millisToDate(_tmp_1);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Date _tmpReminderTime;
            if (_cursorIndexOfReminderTime == -1) {
              _tmpReminderTime = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfReminderTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfReminderTime);
              }
              _tmpReminderTime = TypeConverters.millisToDate(_tmp_2);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpReminderDate;
            if (_cursorIndexOfReminderDate == -1) {
              _tmpReminderDate = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfReminderDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfReminderDate);
              }
              _tmpReminderDate = TypeConverters.millisToDate(_tmp_3);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // holidayDate is the third argument, in the same place notesDate holds in EntityNotes.
            _item_1 = new EntityHoliday(_tmpDate,_tmpIsReminder,_tmpHolidayDate,_tmpDescription,_tmpId,_tmpReminderTime,_tmpTitle,_tmpReminderDate,_tmpUserId);
            if (_cursorIndexOfRowId != -1) {
              final int _tmpRowId;
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
              _item_1.setRowId(_tmpRowId);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads HolidayLocal rows whose date column equals a key. These entities have no rowId, so
   * nothing is set on them after construction.
   */
  private void __fetchRelationshipHolidayLocalAsEntityHolidayLocal(
      final LongSparseArray<ArrayList<EntityHolidayLocal>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityHolidayLocal>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityHolidayLocal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipHolidayLocalAsEntityHolidayLocal(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityHolidayLocal>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipHolidayLocalAsEntityHolidayLocal(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Only five columns are read. date serves both as the match key and as the entity's Date
    // field.
    _stringBuilder.append("SELECT `date`,`title`,`goverment`,`type`,`icon` FROM `HolidayLocal` WHERE `date` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column and the date field share one index, so the long that was matched is the
      // same value converted for the entity.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfGoverment = CursorUtil.getColumnIndex(_cursor, "goverment");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityHolidayLocal> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityHolidayLocal _item_1;
            final Date _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = TypeConverters.millisToDate(_tmp);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Boolean _tmpGoverment;
            if (_cursorIndexOfGoverment == -1) {
              _tmpGoverment = null;
            } else {
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfGoverment)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfGoverment);
              }
              // goverment is an integer flag: NULL gives null, 0 gives false, and anything else
              // gives true.
              _tmpGoverment = _tmp_1 == null ? null : _tmp_1 != 0;
            }
            final Integer _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = null;
            } else {
              // type and icon stay Integer, so a NULL column is kept as null rather than turned
              // into 0.
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getInt(_cursorIndexOfType);
              }
            }
            final Integer _tmpIcon;
            if (_cursorIndexOfIcon == -1) {
              _tmpIcon = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
            }
            // Several local holidays on one date are appended one after another, in the order the
            // cursor returns them.
            _item_1 = new EntityHolidayLocal(_tmpDate,_tmpTitle,_tmpGoverment,_tmpType,_tmpIcon);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads fasting rows by their date column into the map's lists, with the same chunking and
   * matching as the other helpers, and builds each EntityFasting from three columns.
   */
  private void __fetchRelationshipFastingAsEntityFasting(
      final LongSparseArray<ArrayList<EntityFasting>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityFasting>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityFasting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFastingAsEntityFasting(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityFasting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipFastingAsEntityFasting(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // A fasting row on a panchang date ends up in that date's list, and several rows on one date
    // all appear there.
    _stringBuilder.append("SELECT `date`,`title`,`icon` FROM `fasting` WHERE `date` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "date");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityFasting> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityFasting _item_1;
            final Date _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate = TypeConverters.millisToDate(_tmp);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpIcon;
            if (_cursorIndexOfIcon == -1) {
              _tmpIcon = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = _cursor.getInt(_cursorIndexOfIcon);
              }
            }
            // icon keeps NULL as null here as well, while date goes through millisToDate like the
            // other entity dates.
            _item_1 = new EntityFasting(_tmpDate,_tmpTitle,_tmpIcon);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads GoogleEvent rows by displayDate into the map's lists. Unlike the other helpers, several
   * fields are primitives, so a missing column gives 0 or false rather than null.
   */
  private void __fetchRelationshipGoogleEventAsEntityGoogleEvent(
      final LongSparseArray<ArrayList<EntityGoogleEvent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityGoogleEvent>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityGoogleEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipGoogleEventAsEntityGoogleEvent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityGoogleEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipGoogleEventAsEntityGoogleEvent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Matches on GoogleEvent's own displayDate column, so these rows must store the same long as
    // the panchang row for that day.
    _stringBuilder.append("SELECT `rowId`,`displayDate`,`date`,`mDate`,`mDateInInt`,`isToday`,`calenderId`,`eventAllDay`,`title`,`description`,`eventTimeZone`,`eventLocation`,`dateStart`,`dateEnd`,`eventColor`,`type`,`eventType`,`isReminder`,`rule`,`duration`,`isHoliday` FROM `GoogleEvent` WHERE `displayDate` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "displayDate");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
      final int _cursorIndexOfDisplayDate = CursorUtil.getColumnIndex(_cursor, "displayDate");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfMDate = CursorUtil.getColumnIndex(_cursor, "mDate");
      final int _cursorIndexOfMDateAsInt = CursorUtil.getColumnIndex(_cursor, "mDateInInt");
      final int _cursorIndexOfIsToday = CursorUtil.getColumnIndex(_cursor, "isToday");
      final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndex(_cursor, "calenderId");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndex(_cursor, "eventAllDay");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "eventTimeZone");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "eventLocation");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndex(_cursor, "dateStart");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndex(_cursor, "dateEnd");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "eventColor");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(_cursor, "eventType");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndex(_cursor, "isReminder");
      final int _cursorIndexOfRule = CursorUtil.getColumnIndex(_cursor, "rule");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
      final int _cursorIndexOfIsHoliday = CursorUtil.getColumnIndex(_cursor, "isHoliday");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityGoogleEvent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityGoogleEvent _item_1;
            final Date _tmpDisplayDate;
            if (_cursorIndexOfDisplayDate == -1) {
              _tmpDisplayDate = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfDisplayDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfDisplayDate);
              }
              _tmpDisplayDate = TypeConverters.millisToDate(_tmp);
            }
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final Date _tmpMDate;
            if (_cursorIndexOfMDate == -1) {
              _tmpMDate = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfMDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfMDate);
              }
              _tmpMDate = TypeConverters.millisToDate(_tmp_1);
            }
            // mDateInInt is read with getInt directly into a primitive; a missing column gives 0.
            final int _tmpMDateAsInt;
            if (_cursorIndexOfMDateAsInt == -1) {
              _tmpMDateAsInt = 0;
            } else {
              _tmpMDateAsInt = _cursor.getInt(_cursorIndexOfMDateAsInt);
            }
            final boolean _tmpIsToday;
            if (_cursorIndexOfIsToday == -1) {
              _tmpIsToday = false;
            } else {
              final int _tmp_2;
              // isToday has no NULL branch: the integer is compared with 0 directly, so only a
              // nonzero value yields true. The same holds for eventAllDay, isReminder and
              // isHoliday.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsToday);
              _tmpIsToday = _tmp_2 != 0;
            }
            final int _tmpCalendarId;
            if (_cursorIndexOfCalendarId == -1) {
              _tmpCalendarId = 0;
            } else {
              _tmpCalendarId = _cursor.getInt(_cursorIndexOfCalendarId);
            }
            final boolean _tmpIsAllDay;
            if (_cursorIndexOfIsAllDay == -1) {
              _tmpIsAllDay = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsAllDay);
              _tmpIsAllDay = _tmp_3 != 0;
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTimeZone;
            if (_cursorIndexOfTimeZone == -1) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpLocation;
            if (_cursorIndexOfLocation == -1) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final Date _tmpDateStart;
            if (_cursorIndexOfDateStart == -1) {
              _tmpDateStart = null;
            } else {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfDateStart)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfDateStart);
              }
              _tmpDateStart = TypeConverters.millisToDate(_tmp_4);
            }
            final Date _tmpDateEnd;
            if (_cursorIndexOfDateEnd == -1) {
              _tmpDateEnd = null;
            } else {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDateEnd)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfDateEnd);
              }
              _tmpDateEnd = TypeConverters.millisToDate(_tmp_5);
            }
            final String _tmpColor;
            if (_cursorIndexOfColor == -1) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            // type is read as a string here, while HolidayLocal stores its type as an Integer; the
            // two columns are separate and do not share a format.
            final String _tmpType;
            if (_cursorIndexOfType == -1) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpEventType;
            if (_cursorIndexOfEventType == -1) {
              _tmpEventType = null;
            } else {
              _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            }
            final boolean _tmpIsReminder;
            if (_cursorIndexOfIsReminder == -1) {
              _tmpIsReminder = false;
            } else {
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsReminder);
              _tmpIsReminder = _tmp_6 != 0;
            }
            final String _tmpRule;
            if (_cursorIndexOfRule == -1) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpDuration;
            if (_cursorIndexOfDuration == -1) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            final boolean _tmpIsHoliday;
            if (_cursorIndexOfIsHoliday == -1) {
              _tmpIsHoliday = false;
            } else {
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsHoliday);
              _tmpIsHoliday = _tmp_7 != 0;
            }
            _item_1 = new EntityGoogleEvent(_tmpDisplayDate,_tmpDate,_tmpMDate,_tmpMDateAsInt,_tmpIsToday,_tmpCalendarId,_tmpIsAllDay,_tmpTitle,_tmpDescription,_tmpTimeZone,_tmpLocation,_tmpDateStart,_tmpDateEnd,_tmpColor,_tmpType,_tmpEventType,_tmpIsReminder,_tmpRule,_tmpDuration,_tmpIsHoliday);
            // The rowId column fills the entity's event id through setEventId, since the
            // constructor has no id parameter.
            if (_cursorIndexOfRowId != -1) {
              final int _tmpEventId;
              _tmpEventId = _cursor.getInt(_cursorIndexOfRowId);
              _item_1.setEventId(_tmpEventId);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads events linked to the keys through the EventRef junction. Each junction row pairs a
   * displayDate with an event id, and the join returns the event's columns plus the junction date
   * used to find the list.
   */
  private void __fetchRelationshipEventsAsEntityEvent(
      final LongSparseArray<ArrayList<EntityEvent>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<EntityEvent>> _tmpInnerMap = new LongSparseArray<ArrayList<EntityEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipEventsAsEntityEvent(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<EntityEvent>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipEventsAsEntityEvent(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Each events column is aliased to its own name, so the getColumnIndex lookups below find it,
    // and the junction's displayDate is selected last. An event linked to two dates comes back
    // twice and is built as two separate EntityEvent objects, one for each date's list.
    _stringBuilder.append("SELECT `events`.`rowId` AS `rowId`,`events`.`fromDateDB` AS `fromDateDB`,`events`.`toDateDB` AS `toDateDB`,`events`.`fromTimeDB` AS `fromTimeDB`,`events`.`toTimeDB` AS `toTimeDB`,`events`.`reminderDateDB` AS `reminderDateDB`,`events`.`reminderTimeDB` AS `reminderTimeDB`,`events`.`date` AS `date`,`events`.`color` AS `color`,`events`.`toDate` AS `toDate`,`events`.`description` AS `description`,`events`.`timeZone` AS `timeZone`,`events`.`title` AS `title`,`events`.`userId` AS `userId`,`events`.`fromDate` AS `fromDate`,`events`.`isAllDay` AS `isAllDay`,`events`.`isReminder` AS `isReminder`,`events`.`file` AS `file`,`events`.`contactNumber` AS `contactNumber`,`events`.`fromTime` AS `fromTime`,`events`.`location` AS `location`,`events`.`id` AS `id`,`events`.`reminderTime` AS `reminderTime`,`events`.`reminderDate` AS `reminderDate`,`events`.`toTime` AS `toTime`,_junction.`displayDate` FROM `EventRef` AS _junction INNER JOIN `events` ON (_junction.`id` = `events`.`id`) WHERE _junction.`displayDate` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The junction table's displayDate is the 26th selected column.
      final int _itemKeyIndex = 25;
      // Columns 0 to 24 are the events fields in SELECT order. A lookup may return -1 if a name is
      // absent, and that field then falls back to null or 0.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
      final int _cursorIndexOfFromDateDB = CursorUtil.getColumnIndex(_cursor, "fromDateDB");
      final int _cursorIndexOfToDateDB = CursorUtil.getColumnIndex(_cursor, "toDateDB");
      final int _cursorIndexOfFromTimeDB = CursorUtil.getColumnIndex(_cursor, "fromTimeDB");
      final int _cursorIndexOfToTimeDB = CursorUtil.getColumnIndex(_cursor, "toTimeDB");
      final int _cursorIndexOfReminderDateDB = CursorUtil.getColumnIndex(_cursor, "reminderDateDB");
      final int _cursorIndexOfReminderTimeDB = CursorUtil.getColumnIndex(_cursor, "reminderTimeDB");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndex(_cursor, "color");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndex(_cursor, "toDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndex(_cursor, "timeZone");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndex(_cursor, "fromDate");
      final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndex(_cursor, "isAllDay");
      final int _cursorIndexOfIsReminder = CursorUtil.getColumnIndex(_cursor, "isReminder");
      final int _cursorIndexOfFile = CursorUtil.getColumnIndex(_cursor, "file");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndex(_cursor, "contactNumber");
      final int _cursorIndexOfFromTime = CursorUtil.getColumnIndex(_cursor, "fromTime");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndex(_cursor, "reminderTime");
      final int _cursorIndexOfReminderDate = CursorUtil.getColumnIndex(_cursor, "reminderDate");
      final int _cursorIndexOfToTime = CursorUtil.getColumnIndex(_cursor, "toTime");
      while(_cursor.moveToNext()) {
        // Junction rows with a NULL date are skipped, as are any whose date is not in this chunk.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<EntityEvent> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EntityEvent _item_1;
            final int _tmpRowId;
            // Here rowId is passed to the constructor, unlike in the other entities; a missing
            // column gives 0.
            if (_cursorIndexOfRowId == -1) {
              _tmpRowId = 0;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            }
            final Date _tmpFromDateDB;
            if (_cursorIndexOfFromDateDB == -1) {
              _tmpFromDateDB = null;
            } else {
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfFromDateDB)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfFromDateDB);
              }
              _tmpFromDateDB = TypeConverters.millisToDate(_tmp);
            }
            final Date _tmpToDateDB;
            if (_cursorIndexOfToDateDB == -1) {
              _tmpToDateDB = null;
            } else {
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfToDateDB)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfToDateDB);
              }
              _tmpToDateDB = TypeConverters.millisToDate(_tmp_1);
            }
            final Date _tmpFromTimeDB;
            if (_cursorIndexOfFromTimeDB == -1) {
              _tmpFromTimeDB = null;
            } else {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFromTimeDB)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfFromTimeDB);
              }
              _tmpFromTimeDB = TypeConverters.millisToDate(_tmp_2);
            }
            final Date _tmpToTimeDB;
            if (_cursorIndexOfToTimeDB == -1) {
              _tmpToTimeDB = null;
            } else {
              final Long _tmp_3;
              if (_cursor.isNull(_cursorIndexOfToTimeDB)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getLong(_cursorIndexOfToTimeDB);
              }
              _tmpToTimeDB = TypeConverters.millisToDate(_tmp_3);
            }
            final Date _tmpReminderDateDB;
            if (_cursorIndexOfReminderDateDB == -1) {
              _tmpReminderDateDB = null;
            } else {
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfReminderDateDB)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfReminderDateDB);
              }
              _tmpReminderDateDB = TypeConverters.millisToDate(_tmp_4);
            }
            final Date _tmpReminderTimeDB;
            if (_cursorIndexOfReminderTimeDB == -1) {
              _tmpReminderTimeDB = null;
            } else {
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfReminderTimeDB)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfReminderTimeDB);
              }
              _tmpReminderTimeDB = TypeConverters.millisToDate(_tmp_5);
            }
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpColor;
            if (_cursorIndexOfColor == -1) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final String _tmpToDate;
            if (_cursorIndexOfToDate == -1) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final String _tmpDescription;
            if (_cursorIndexOfDescription == -1) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpTimeZone;
            if (_cursorIndexOfTimeZone == -1) {
              _tmpTimeZone = null;
            } else {
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFromDate;
            if (_cursorIndexOfFromDate == -1) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            // isAllDay and isReminder are nullable Booleans here, unlike the primitive flags of
            // GoogleEvent, so a NULL column stays null.
            final Boolean _tmpIsAllDay;
            if (_cursorIndexOfIsAllDay == -1) {
              _tmpIsAllDay = null;
            } else {
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfIsAllDay)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsAllDay);
              }
              _tmpIsAllDay = _tmp_6 == null ? null : _tmp_6 != 0;
            }
            final Boolean _tmpIsReminder;
            if (_cursorIndexOfIsReminder == -1) {
              _tmpIsReminder = null;
            } else {
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsReminder);
              }
              _tmpIsReminder = _tmp_7 == null ? null : _tmp_7 != 0;
            }
            final List<FileItem> _tmpFile;
            if (_cursorIndexOfFile == -1) {
              _tmpFile = null;
            } else {
              // file is read as a string and handed to jsonToFileItems to build a FileItem list; a
              // missing column leaves it null.
              _tmpFile = TypeConverters.jsonToFileItems(_cursor.getString(_cursorIndexOfFile));
            }
            final String _tmpContactNumber;
            if (_cursorIndexOfContactNumber == -1) {
              _tmpContactNumber = null;
            } else {
              _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
            }
            final String _tmpFromTime;
            if (_cursorIndexOfFromTime == -1) {
              _tmpFromTime = null;
            } else {
              _tmpFromTime = _cursor.getString(_cursorIndexOfFromTime);
            }
            final String _tmpLocation;
            if (_cursorIndexOfLocation == -1) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpReminderTime;
            if (_cursorIndexOfReminderTime == -1) {
              _tmpReminderTime = null;
            } else {
              _tmpReminderTime = _cursor.getString(_cursorIndexOfReminderTime);
            }
            final String _tmpReminderDate;
            if (_cursorIndexOfReminderDate == -1) {
              _tmpReminderDate = null;
            } else {
              _tmpReminderDate = _cursor.getString(_cursorIndexOfReminderDate);
            }
            final String _tmpToTime;
            if (_cursorIndexOfToTime == -1) {
              _tmpToTime = null;
            } else {
              _tmpToTime = _cursor.getString(_cursorIndexOfToTime);
            }
            // Constructor arguments follow the SELECT column order from rowId through toTime. The
            // junction's displayDate only picks the list and is not passed to the entity.
            _item_1 = new EntityEvent(_tmpRowId,_tmpFromDateDB,_tmpToDateDB,_tmpFromTimeDB,_tmpToTimeDB,_tmpReminderDateDB,_tmpReminderTimeDB,_tmpDate,_tmpColor,_tmpToDate,_tmpDescription,_tmpTimeZone,_tmpTitle,_tmpUserId,_tmpFromDate,_tmpIsAllDay,_tmpIsReminder,_tmpFile,_tmpContactNumber,_tmpFromTime,_tmpLocation,_tmpId,_tmpReminderTime,_tmpReminderDate,_tmpToTime);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
