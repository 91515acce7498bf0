/*
 * Stores and loads about-profile records in a Room table. insert binds the record's profile id,
 * language and two converted fields into one INSERT OR REPLACE. getAboutProfile reads back at most
 * one row matching both profile id and language. deleteABoutProfile removes every row for a
 * profile id, whatever its language. The ascendant and numeroTable objects are stored as text,
 * written by one CustomTypeConverter and parsed back by its type-specific methods; every operation
 * runs through CoroutinesRoom.execute, and both writes use an explicit transaction.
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
import com.bravalia.qualetec.kundali.data.local.models.AboutProfileLocal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AboutProfileDao_Impl implements AboutProfileDao {
    /**
     * One converter serves both directions, so the text written by objectToString must be what the
     * stringToObject methods read back.
     */
    private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AboutProfileLocal> __insertionAdapterOfAboutProfileLocal;
    private final SharedSQLiteStatement __preparedStmtOfDeleteABoutProfile;

    public AboutProfileDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAboutProfileLocal = new EntityInsertionAdapter<AboutProfileLocal>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, AboutProfileLocal entity) {
                // Bind positions 1 to 4 follow the column list in createQuery; changing one order
                // without the other would write values into the wrong columns.
                statement.bindLong(1, entity.getProfileId());
                if (entity.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLanguage());
                }
                // A null result from the converter is stored as SQL NULL instead of being passed
                // to bindString.
                String rawValue1 = AboutProfileDao_Impl.this.__customTypeConverter.objectToString(entity.getAscendant());
                if (rawValue1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, rawValue1);
                }
                String rawValue2 = AboutProfileDao_Impl.this.__customTypeConverter.objectToString(entity.getNumeroTable());
                if (rawValue2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, rawValue2);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a uniqueness
                // constraint replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `profile_about_profile` (`profile_id`,`language`,`ascendant`,`numeroTable`) VALUES (?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteABoutProfile = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "delete from profile_about_profile where profile_id = ?";
            }
        };
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao
    public Object insert(final AboutProfileLocal aboutProfileLocal, Continuation<? super Unit> continuation) {
        // The true flag tells Room this callable runs inside a transaction, and the continuation
        // receives Unit when it completes.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, endTransaction runs without setTransactionSuccessful having
                // been called, so the write is rolled back and the exception reaches the caller.
                AboutProfileDao_Impl.this.__db.beginTransaction();
                try {
                    AboutProfileDao_Impl.this.__insertionAdapterOfAboutProfileLocal.insert(aboutProfileLocal);
                    AboutProfileDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AboutProfileDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao
    public Object getAboutProfile(final int profileId, final String language, Continuation<? super AboutProfileLocal> continuation) {
        // The pooled query is bound here on the calling thread and released only after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from profile_about_profile where profile_id=? and language = ?", 2);
        _statement.bindLong(1, profileId);
        // In SQL, language = NULL is never true, so a null language matches no row and the method
        // returns null.
        if (language == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, language);
        }
        return CoroutinesRoom.execute(this.__db, false, new Callable<AboutProfileLocal>() {
            @Override // java.util.concurrent.Callable
            public AboutProfileLocal call() throws Exception {
                AboutProfileLocal _result = null;
                Cursor _cursor = DBUtil.query(AboutProfileDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column lookups happen before any row is read, so a table missing one of
                    // these columns throws instead of returning a partly filled object.
                    int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    int _cursorIndexOfAscendant = CursorUtil.getColumnIndexOrThrow(_cursor, "ascendant");
                    int _cursorIndexOfNumeroTable = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroTable");
                    // Only the first matching row is mapped; with no match _result stays null, and
                    // any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new AboutProfileLocal();
                        _result.setProfileId(_cursor.getInt(_cursorIndexOfProfileId));
                        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
                        String tmp = _cursor.getString(_cursorIndexOfAscendant);
                        _result.setAscendant(AboutProfileDao_Impl.this.__customTypeConverter.stringToObjectAscendent(tmp));
                        String tmp2 = _cursor.getString(_cursorIndexOfNumeroTable);
                        _result.setNumeroTable(AboutProfileDao_Impl.this.__customTypeConverter.stringToObjectNumeroTable(tmp2));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen even when
                    // mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override // com.bravalia.qualetec.kundali.data.local.dao.AboutProfileDao
    public Object deleteABoutProfile(final int profileId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is bound before the transaction opens and released in finally
                // after it ends, so it goes back to the shared slot on failure too.
                SupportSQLiteStatement _stmt = AboutProfileDao_Impl.this.__preparedStmtOfDeleteABoutProfile.acquire();
                _stmt.bindLong(1, profileId);
                AboutProfileDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; deleting a profile id with no rows
                    // completes normally with Unit.
                    _stmt.executeUpdateDelete();
                    AboutProfileDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AboutProfileDao_Impl.this.__db.endTransaction();
                    AboutProfileDao_Impl.this.__preparedStmtOfDeleteABoutProfile.release(_stmt);
                }
            }
        }, continuation);
    }
}
