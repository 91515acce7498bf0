/*
 * Persists horoscope dosha records in a Room table, one row holding profile id, language and five
 * dosha detail objects stored as text. insert converts each object with
 * CustomTypeConverter.objectToString and writes the row through an INSERT OR REPLACE.
 * getHoroscopeDosha selects by profile id and language and rebuilds each object with its own
 * stringToObject method, while deleteHoroscopeDosha removes the profile's rows in all languages.
 * All three go through CoroutinesRoom.execute so callers suspend while the database work runs, and
 * the two writes commit inside explicit transactions.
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
import com.bravalia.qualetec.kundali.data.local.models.HoroscopeDoshaLocal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HoroscopeDoshaDao_Impl implements HoroscopeDoshaDao {
    /**
     * Shared by bind and read; each column's reader must accept exactly the text objectToString
     * produced for that field.
     */
    private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();
    private final RoomDatabase __db;
    /**
     * Its bind method and createQuery must list the same seven columns in the same order.
     */
    private final EntityInsertionAdapter<HoroscopeDoshaLocal> __insertionAdapterOfHoroscopeDoshaLocal;
    private final SharedSQLiteStatement __preparedStmtOfDeleteHoroscopeDosha;

    public HoroscopeDoshaDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHoroscopeDoshaLocal = new EntityInsertionAdapter<HoroscopeDoshaLocal>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, HoroscopeDoshaLocal entity) {
                // Positions 1 to 7 match the column order in createQuery: id, language, then
                // kalasarpaDetails, mangalikRoot, pitradosha and the two sandeshasti fields.
                statement.bindLong(1, entity.getProfileId());
                if (entity.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLanguage());
                }
                // Each detail object goes through the same objectToString, and a null result is
                // bound as SQL NULL rather than text.
                String rawValue1 = HoroscopeDoshaDao_Impl.this.__customTypeConverter.objectToString(entity.getKalasarpaDetails());
                if (rawValue1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, rawValue1);
                }
                String rawValue2 = HoroscopeDoshaDao_Impl.this.__customTypeConverter.objectToString(entity.getMangalikRoot());
                if (rawValue2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, rawValue2);
                }
                String rawValue3 = HoroscopeDoshaDao_Impl.this.__customTypeConverter.objectToString(entity.getPitradosha());
                if (rawValue3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, rawValue3);
                }
                String rawValue4 = HoroscopeDoshaDao_Impl.this.__customTypeConverter.objectToString(entity.getSandeshasticurrentDetails());
                if (rawValue4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, rawValue4);
                }
                String rawValue5 = HoroscopeDoshaDao_Impl.this.__customTypeConverter.objectToString(entity.getSandeshastiLifeDetailsBase());
                if (rawValue5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, rawValue5);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE makes a second insert that clashes on a uniqueness constraint
                // overwrite the earlier row instead of raising an error.
                return "INSERT OR REPLACE INTO `horoscope_dosha` (`profile_id`,`language`,`kalasarpaDetails`,`mangalikRoot`,`pitradosha`,`sandeshasticurrentDetails`,`sandeshastiLifeDetailsBase`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteHoroscopeDosha = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Filters only on profile_id, so one call clears the rows for every language of
                // that profile.
                return "delete from horoscope_dosha where profile_id = ?";
            }
        };
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao
    public Object insert(final HoroscopeDoshaLocal horoscopeDoshaLocal, Continuation<? super Unit> continuation) {
        // Passing true marks this as a transactional write for Room, and Unit is delivered to the
        // continuation once it commits.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Without setTransactionSuccessful being reached, endTransaction rolls back, so a
                // failed insert leaves the table unchanged.
                HoroscopeDoshaDao_Impl.this.__db.beginTransaction();
                try {
                    HoroscopeDoshaDao_Impl.this.__insertionAdapterOfHoroscopeDoshaLocal.insert(horoscopeDoshaLocal);
                    HoroscopeDoshaDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HoroscopeDoshaDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao
    public Object getHoroscopeDosha(final int profileId, final String language, Continuation<? super HoroscopeDoshaLocal> continuation) {
        // Acquired from Room's query pool with two argument slots; bound immediately so the
        // callable only has to execute it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from horoscope_dosha where profile_id=? and language = ?", 2);
        _statement.bindLong(1, profileId);
        // A null language binds NULL, and since language = NULL is never true in SQL, the query
        // then finds nothing and the result is null.
        if (language == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, language);
        }
        // The false flag makes this a plain read, run without wrapping a transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<HoroscopeDoshaLocal>() {
            @Override // java.util.concurrent.Callable
            public HoroscopeDoshaLocal call() throws Exception {
                HoroscopeDoshaLocal _result = null;
                Cursor _cursor = DBUtil.query(HoroscopeDoshaDao_Impl.this.__db, _statement, false, null);
                try {
                    // All seven column indexes are resolved up front; a missing column throws
                    // before any object is created.
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfKalasarpaDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "kalasarpaDetails");
                    int _cursorIndexOfMangalikRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "mangalikRoot");
                    int _cursorIndexOfPitradosha = CursorUtil.getColumnIndexOrThrow(_cursor, "pitradosha");
                    int _cursorIndexOfSandeshasticurrentDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "sandeshasticurrentDetails");
                    int _cursorIndexOfSandeshastiLifeDetailsBase = CursorUtil.getColumnIndexOrThrow(_cursor, "sandeshastiLifeDetailsBase");
                    // Only the first row is mapped: zero rows leave _result null, and extra
                    // matching rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new HoroscopeDoshaLocal();
                        _result.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
                        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                        // Each stored text, possibly null, is handed to a parser specific to its
                        // field; swapping two parsers would mistype the objects rebuilt from those
                        // columns.
                        String tmp = _cursor.getString(_cursorIndexOfKalasarpaDetails);
                        _result.setKalasarpaDetails(HoroscopeDoshaDao_Impl.this.__customTypeConverter.stringToObjectKalaspaDetails(tmp));
                        String tmp2 = _cursor.getString(_cursorIndexOfMangalikRoot);
                        _result.setMangalikRoot(HoroscopeDoshaDao_Impl.this.__customTypeConverter.stringToObjecMangalikRoot(tmp2));
                        String tmp3 = _cursor.getString(_cursorIndexOfPitradosha);
                        _result.setPitradosha(HoroscopeDoshaDao_Impl.this.__customTypeConverter.stringToObjectPitraDosha(tmp3));
                        String tmp4 = _cursor.getString(_cursorIndexOfSandeshasticurrentDetails);
                        _result.setSandeshasticurrentDetails(HoroscopeDoshaDao_Impl.this.__customTypeConverter.stringToObjectSandeshasticurrentDetails(tmp4));
                        String tmp5 = _cursor.getString(_cursorIndexOfSandeshastiLifeDetailsBase);
                        _result.setSandeshastiLifeDetailsBase(HoroscopeDoshaDao_Impl.this.__customTypeConverter.stringToObjectSandeshastiLifeDetailsBase(tmp5));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and returning the query to the pool both run even if a
                    // parser throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.HoroscopeDoshaDao
    public Object deleteHoroscopeDosha(final int profileId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquire and bind happen outside the transaction; the finally block ends the
                // transaction first and only then releases the statement for reuse.
                SupportSQLiteStatement _stmt = HoroscopeDoshaDao_Impl.this.__preparedStmtOfDeleteHoroscopeDosha.acquire();
                _stmt.bindLong(1, profileId);
                HoroscopeDoshaDao_Impl.this.__db.beginTransaction();
                try {
                    // The affected-row count is not used, so deleting an id that has no rows still
                    // returns Unit.
                    _stmt.executeUpdateDelete();
                    HoroscopeDoshaDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HoroscopeDoshaDao_Impl.this.__db.endTransaction();
                    HoroscopeDoshaDao_Impl.this.__preparedStmtOfDeleteHoroscopeDosha.release(_stmt);
                }
            }
        }, continuation);
    }
}
