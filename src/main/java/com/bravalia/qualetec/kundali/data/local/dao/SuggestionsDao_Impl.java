/*
 * Stores and reads PoojaSuggestionsLocal rows in the profile_pooja_suggestion table through Room.
 * On write, the shared CustomTypeConverter turns the four nested suggestion objects into strings,
 * and on read its per-type methods parse them back. Each of the three methods hands its work and
 * the caller's continuation to CoroutinesRoom.execute. The insert and delete run inside an
 * explicit transaction, while the read does not. The insert adapter and the delete statement are
 * built once in the constructor and reused by every call.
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
import com.bravalia.qualetec.kundali.data.local.models.PoojaSuggestionsLocal;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuggestionsDao_Impl implements SuggestionsDao {
    /**
     * One converter instance serves both the bind step of inserts and the parsing step of reads,
     * so a column written by objectToString must be readable by the matching stringToObject
     * method.
     */
    private final CustomTypeConverter __customTypeConverter = new CustomTypeConverter();
    private final RoomDatabase __db;
    /**
     * Binds the entity's seven values in the order of the INSERT column list, so positions 1 to 7
     * in bind must stay aligned with createQuery.
     */
    private final EntityInsertionAdapter<PoojaSuggestionsLocal> __insertionAdapterOfPoojaSuggestionsLocal;
    private final SharedSQLiteStatement __preparedStmtOfDeletePoojaSuggensions;

    public SuggestionsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPoojaSuggestionsLocal = new EntityInsertionAdapter<PoojaSuggestionsLocal>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, PoojaSuggestionsLocal poojaSuggestionsLocal) {
                // The profile id is always bound as a number, while each string column below
                // checks for null first because a null string has to go through bindNull rather
                // than bindString.
                statement.bindLong(1, poojaSuggestionsLocal.getProfileId());
                if (poojaSuggestionsLocal.getLanguage() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, poojaSuggestionsLocal.getLanguage());
                }
                // If the converter returns null for a suggestion object, the column is stored as
                // SQL NULL.
                String objectToString = SuggestionsDao_Impl.this.__customTypeConverter.objectToString(poojaSuggestionsLocal.getPoojaSuggestions());
                if (objectToString == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, objectToString);
                }
                String objectToString2 = SuggestionsDao_Impl.this.__customTypeConverter.objectToString(poojaSuggestionsLocal.getRudhrakshaSuggestion());
                if (objectToString2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, objectToString2);
                }
                String objectToString3 = SuggestionsDao_Impl.this.__customTypeConverter.objectToString(poojaSuggestionsLocal.getSadhesatiSuggestion());
                if (objectToString3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, objectToString3);
                }
                String objectToString4 = SuggestionsDao_Impl.this.__customTypeConverter.objectToString(poojaSuggestionsLocal.getGemSuggestion());
                if (objectToString4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, objectToString4);
                }
                // defaoutl is stored as the plain string, without passing through the converter.
                if (poojaSuggestionsLocal.getDefaoutl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, poojaSuggestionsLocal.getDefaoutl());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes insert act as an upsert: a row that clashes on a unique or
                // primary key is deleted and replaced instead of the insert failing.
                return "INSERT OR REPLACE INTO `profile_pooja_suggestion` (`profile_id`,`language`,`poojaSuggestions`,`rudhrakshaSuggestion`,`sadhesatiSuggestion`,`gemSuggestion`,`defaoutl`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // A single compiled delete statement is shared across calls, so each acquire must be
        // paired with a release.
        this.__preparedStmtOfDeletePoojaSuggensions = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from profile_pooja_suggestion where profile_id = ?";
            }
        };
    }

    @Override
    public Object insert(final PoojaSuggestionsLocal poojaSuggestionsLocal, Continuation<? super Unit> continuation) {
        // Passing true tells Room this callable runs a transaction, so it is dispatched on the
        // transaction executor.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the write back.
                SuggestionsDao_Impl.this.__db.beginTransaction();
                try {
                    SuggestionsDao_Impl.this.__insertionAdapterOfPoojaSuggestionsLocal.insert(poojaSuggestionsLocal);
                    SuggestionsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SuggestionsDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePoojaSuggensions(final int i, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The id is bound before the transaction opens. For example, i = 42 deletes every
                // row whose profile_id is 42, whatever its language.
                SupportSQLiteStatement acquire = SuggestionsDao_Impl.this.__preparedStmtOfDeletePoojaSuggensions.acquire();
                acquire.bindLong(1, i);
                SuggestionsDao_Impl.this.__db.beginTransaction();
                try {
                    // The count of removed rows is discarded, so deleting an id with no rows
                    // completes without error.
                    acquire.executeUpdateDelete();
                    SuggestionsDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SuggestionsDao_Impl.this.__db.endTransaction();
                    // The statement is released in finally, after the transaction ends, so it goes
                    // back to the pool even when the delete throws.
                    SuggestionsDao_Impl.this.__preparedStmtOfDeletePoojaSuggensions.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getPoojaSuggensions(int i, String str, Continuation<? super PoojaSuggestionsLocal> continuation) {
        // The query is acquired with 2 argument slots and bound outside the callable, then
        // released only after the read finishes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from profile_pooja_suggestion where profile_id=? and language = ?", 2);
        _statement.bindLong(1, i);
        // A null language binds NULL, and in SQL "language = NULL" never matches, so that call
        // always yields null.
        if (str == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, str);
        }
        // false marks this as a plain read with no transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<PoojaSuggestionsLocal>() {
            @Override
            public PoojaSuggestionsLocal call() {
                Cursor cursor = DBUtil.query(SuggestionsDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each column position is looked up by name. A table without one of these
                    // columns makes the lookup throw before any row is read.
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    int poojaSuggestionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poojaSuggestions");
                    int rudhrakshaSuggestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rudhrakshaSuggestion");
                    int sadhesatiSuggestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sadhesatiSuggestion");
                    int gemSuggestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gemSuggestion");
                    int defaoutlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaoutl");
                    PoojaSuggestionsLocal poojaSuggestionsLocal = null;
                    // Only the first matching row is used, so any further matches are ignored.
                    // With no match, the method returns null.
                    if (cursor.moveToFirst()) {
                        // defaoutl is supplied through the constructor, and every other field is
                        // filled through its setter.
                        poojaSuggestionsLocal = new PoojaSuggestionsLocal(cursor.getString(defaoutlIndex));
                        poojaSuggestionsLocal.setProfileId(cursor.getInt(profileIdIndex));
                        poojaSuggestionsLocal.setLanguage(cursor.getString(languageIndex));
                        // Each stored string is parsed by the converter method for its own type,
                        // mirroring the objectToString calls in bind.
                        poojaSuggestionsLocal.setPoojaSuggestions(SuggestionsDao_Impl.this.__customTypeConverter.stringToObjectPoojaSuggestiin(cursor.getString(poojaSuggestionsIndex)));
                        poojaSuggestionsLocal.setRudhrakshaSuggestion(SuggestionsDao_Impl.this.__customTypeConverter.stringToObjectRudhrakshaSuggestion(cursor.getString(rudhrakshaSuggestionIndex)));
                        poojaSuggestionsLocal.setSadhesatiSuggestion(SuggestionsDao_Impl.this.__customTypeConverter.stringToObjectSadhesatiSuggestion(cursor.getString(sadhesatiSuggestionIndex)));
                        poojaSuggestionsLocal.setGemSuggestion(SuggestionsDao_Impl.this.__customTypeConverter.stringToObjectBasicGem(cursor.getString(gemSuggestionIndex)));
                    }
                    return poojaSuggestionsLocal;
                } finally {
                    // The cursor is closed and the query released whether mapping succeeds or
                    // throws.
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
