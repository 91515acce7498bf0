/*
 * Stores and reads the rows of banner_table through Room's low-level helpers. The constructor
 * builds a reusable insert adapter and a shared DELETE statement once per instance. insertAll and
 * deleteAll each run inside their own transaction, so a batch lands completely or not at all.
 * getAllBanners runs a SELECT and copies every row into a new BannerData by column name. Each
 * BannerData field maps to one column; the image value is stored as JSON text and the three
 * boolean flags as 1 or 0.
 */
package com.e.a.d.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.privolio.banner_lib.database.BannerImagesConverter;
import com.privolio.banner_lib.model.BannerData;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BannerDaoImpl implements BannerDao {
    private final RoomDatabase database;
    /**
     * Created once and reused by every insertAll call; it prepares the INSERT from createQuery and
     * fills it for each entity through bind.
     */
    private final EntityInsertionAdapter<BannerData> insertionAdapter;
    /**
     * Holds a compiled DELETE that deleteAll borrows with acquire and must hand back with release.
     */
    private final SharedSQLiteStatement deleteAllQuery;

    // Constructor to initialize the database reference and query methods.
    public BannerDaoImpl(final RoomDatabase database) {
        this.database = database;
        // The anonymous subclasses supply the SQL text and the per-entity binding; Room asks for
        // createQuery when it needs the statement.
        insertionAdapter = new EntityInsertionAdapter<BannerData>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row that violates a table constraint raise an exception;
                // insertAll then never marks its transaction successful, so every row of that
                // batch is rolled back. The 22 placeholders follow the column list order, and bind
                // must match it index by index.
                return "INSERT OR ABORT INTO `banner_table` (`guid`,`sludge`,`language`,`title`,`description`,`sDd`,`sMm`,`sYyyy`,`eDd`,`eMm`,`eYyyy`,`startDate`,`endDate`,`link`,`image`,`position`,`type`,`isRepeat`,`issharable`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final BannerData entity) {
                // Placeholders are 1-based: guid goes to 1 and updatedAt to 22. Each nullable
                // String binds SQL NULL explicitly, because bindString does not accept null.
                if (entity.guid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.guid);
                }
                if (entity.sludge == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sludge);
                }
                if (entity.language == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.language);
                }
                if (entity.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.title);
                }
                if (entity.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.description);
                }
                if (entity.sDd == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.sDd);
                }
                if (entity.sMm == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.sMm);
                }
                if (entity.sYyyy == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.sYyyy);
                }
                if (entity.eDd == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.eDd);
                }
                if (entity.eMm == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.eMm);
                }
                if (entity.eYyyy == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.eYyyy);
                }
                if (entity.startDate == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.startDate);
                }
                if (entity.endDate == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.endDate);
                }
                if (entity.link == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.link);
                }
                // The image value is converted to a JSON string. A null result is stored as NULL,
                // and getAllBanners turns the column back with fromJson.
                final String _tmp = BannerImagesConverter.toJson(entity.image);
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }
                // position is a primitive int, so it is bound on every row, widened to a long,
                // with no null check.
                stmt.bindLong(16, entity.position);
                if (entity.type == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.type);
                }
                // The booleans are stored as integers: a banner with isRepeat true, issharable
                // false and status true binds 1, 0 and 1 at positions 18 to 20.
                final int _tmp_1 = entity.isRepeat ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
                final int _tmp_2 = entity.issharable ? 1 : 0;
                stmt.bindLong(19, _tmp_2);
                final int _tmp_3 = entity.status ? 1 : 0;
                stmt.bindLong(20, _tmp_3);
                if (entity.createdAt == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.createdAt);
                }
                if (entity.updatedAt == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.updatedAt);
                }
            }
        };

        new EntityDeletionOrUpdateAdapter<BannerData>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `banner_table` SET `guid` = ?,`sludge` = ?,`language` = ?,`title` = ?,`description` = ?,`sDd` = ?,`sMm` = ?,`sYyyy` = ?,`eDd` = ?,`eMm` = ?,`eYyyy` = ?,`startDate` = ?,`endDate` = ?,`link` = ?,`image` = ?,`position` = ?,`type` = ?,`isRepeat` = ?,`issharable` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `guid` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final BannerData entity) {
                // Bind values from entity to the SQL statement
                if (entity.guid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.guid);
                }
                if (entity.sludge == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.sludge);
                }
                if (entity.language == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.language);
                }
                if (entity.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.title);
                }
                if (entity.description == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, entity.description);
                }
                if (entity.sDd == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, entity.sDd);
                }
                if (entity.sMm == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.sMm);
                }
                if (entity.sYyyy == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, entity.sYyyy);
                }
                if (entity.eDd == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, entity.eDd);
                }
                if (entity.eMm == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.eMm);
                }
                if (entity.eYyyy == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, entity.eYyyy);
                }
                if (entity.startDate == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.startDate);
                }
                if (entity.endDate == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.endDate);
                }
                if (entity.link == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, entity.link);
                }
                final String _tmp = BannerImagesConverter.toJson(entity.image);
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }
                stmt.bindLong(16, entity.position);
                if (entity.type == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, entity.type);
                }
                final int _tmp_1 = entity.isRepeat ? 1 : 0;
                stmt.bindLong(18, _tmp_1);
                final int _tmp_2 = entity.issharable ? 1 : 0;
                stmt.bindLong(19, _tmp_2);
                final int _tmp_3 = entity.status ? 1 : 0;
                stmt.bindLong(20, _tmp_3);
                if (entity.createdAt == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, entity.createdAt);
                }
                if (entity.updatedAt == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, entity.updatedAt);
                }
                // guid for the WHERE clause
                if (entity.guid == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, entity.guid);
                }
            }
        };

        // Compiles this DELETE when first acquired and reuses it across deleteAll calls while it
        // is not already in use.
        deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner_table";
            }
        };
    }

    // Deletes all banners from the database.
    public void deleteAll() {
        // Throws if called inside a suspending Room transaction. This method blocks while SQLite
        // works, and clearCache calls it from the disk executor.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the finally
        // block after the transaction ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement stmt = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Marking success is what lets endTransaction commit; if executeUpdateDelete throws,
            // this line is skipped and the delete is rolled back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllQuery.release(stmt);
        }
    }

    // Inserts a list of banners into the database.
    public void insertAll(final List<BannerData> banners) {
        database.assertNotSuspendingTransaction();
        // One transaction wraps the whole list. An empty list commits nothing. An exception on any
        // row, including one raised by OR ABORT, skips setTransactionSuccessful, so endTransaction
        // rolls back the rows already inserted in this call.
        database.beginTransaction();
        try {
            insertionAdapter.insert(banners);
            database.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is closed on every exit; it commits only when
            // success was marked above.
            database.endTransaction();
        }
    }

    // Retrieves all banners from the database ordered by GUID.
    public List<BannerData> getAllBanners() {
        // SQLite matches table names without regard to case, so BANNER_TABLE is the same table
        // that the insert and delete statements call banner_table. Rows come back ascending by
        // guid.
        final String _sql = "SELECT * FROM BANNER_TABLE ORDER BY guid";
        // A pooled query with zero bind arguments; release in the finally block returns it to
        // Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor, and null means no cancellation
        // signal. The finally block closes the cursor even when a column lookup throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws if a name is absent from the result, so such a mismatch fails here before any
            // row is read.
            final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
            final int _cursorIndexOfSludge = CursorUtil.getColumnIndexOrThrow(_cursor, "sludge");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSDd = CursorUtil.getColumnIndexOrThrow(_cursor, "sDd");
            final int _cursorIndexOfSMm = CursorUtil.getColumnIndexOrThrow(_cursor, "sMm");
            final int _cursorIndexOfSYyyy = CursorUtil.getColumnIndexOrThrow(_cursor, "sYyyy");
            final int _cursorIndexOfEDd = CursorUtil.getColumnIndexOrThrow(_cursor, "eDd");
            final int _cursorIndexOfEMm = CursorUtil.getColumnIndexOrThrow(_cursor, "eMm");
            final int _cursorIndexOfEYyyy = CursorUtil.getColumnIndexOrThrow(_cursor, "eYyyy");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "isRepeat");
            final int _cursorIndexOfIssharable = CursorUtil.getColumnIndexOrThrow(_cursor, "issharable");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            // Presized to the row count; an empty table yields an empty list, not null.
            final List<BannerData> _result = new ArrayList<BannerData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BannerData _item;
                _item = new BannerData();
                // getString returns null for a NULL column, so nullable text fields read back the
                // nulls that bind stored.
                _item.guid = _cursor.getString(_cursorIndexOfGuid);
                _item.sludge = _cursor.getString(_cursorIndexOfSludge);
                _item.language = _cursor.getString(_cursorIndexOfLanguage);
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.description = _cursor.getString(_cursorIndexOfDescription);
                _item.sDd = _cursor.getString(_cursorIndexOfSDd);
                _item.sMm = _cursor.getString(_cursorIndexOfSMm);
                _item.sYyyy = _cursor.getString(_cursorIndexOfSYyyy);
                _item.eDd = _cursor.getString(_cursorIndexOfEDd);
                _item.eMm = _cursor.getString(_cursorIndexOfEMm);
                _item.eYyyy = _cursor.getString(_cursorIndexOfEYyyy);
                _item.startDate = _cursor.getString(_cursorIndexOfStartDate);
                _item.endDate = _cursor.getString(_cursorIndexOfEndDate);
                _item.link = _cursor.getString(_cursorIndexOfLink);
                // Reverses the toJson step of the insert binding; the converter receives whatever
                // the column holds, including null.
                _item.image = BannerImagesConverter.fromJson(_cursor.getString(_cursorIndexOfImage));
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.type = _cursor.getString(_cursorIndexOfType);
                final int _tmp = _cursor.getInt(_cursorIndexOfIsRepeat);
                // Any nonzero stored integer reads back as true, so the 1 or 0 written by the
                // insert binding becomes true or false.
                _item.isRepeat = _tmp != 0;
                final int _tmp_1 = _cursor.getInt(_cursorIndexOfIssharable);
                _item.issharable = _tmp_1 != 0;
                final int _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
                _item.status = _tmp_2 != 0;
                _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are both freed on every exit path, including a
            // failed column lookup.
            _cursor.close();
            _statement.release();
        }
    }
}
