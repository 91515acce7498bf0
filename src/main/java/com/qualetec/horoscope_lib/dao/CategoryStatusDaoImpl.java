/*
 * Room-style data access for the CategoryStatusBeen table, mapping rows to and from the Data
 * model. Inserts go through an EntityInsertionAdapter whose statement binds ten columns in a fixed
 * order, and insertAll wraps a whole list in one transaction. getByLanguage runs a one-argument
 * SELECT, maps every row by column name, and releases the cursor and query when done. Both methods
 * first assert that they are not inside a suspending transaction.
 */
package com.qualetec.horoscope_lib.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bravalia.qualetec.dailyshare.data.model.response.Data;

import java.util.ArrayList;
import java.util.List;

public final class CategoryStatusDaoImpl implements BaseDao {
    private final RoomDatabase database;

    /**
     * Built once in the constructor and reused for every insertAll call.
     */
    private final androidx.room.EntityInsertionAdapter<Data> insertionAdapter;

    public CategoryStatusDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Data>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips any row that violates a table constraint instead of failing the
                // whole batch; nullif(?, 0) stores an id of 0 as NULL.
                return "INSERT OR IGNORE INTO `CategoryStatusBeen` (`image`,`createdAt`,`sludge`,`name`,`guid`,`language`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Data data) {
                if (data.getImage() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, data.getImage());
                }

                if (data.getCreatedAt() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, data.getCreatedAt());
                }

                if (data.getSludge() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, data.getSludge());
                }

                if (data.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, data.getName());
                }

                if (data.getGuid() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, data.getGuid());
                }

                if (data.getLanguage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, data.getLanguage());
                }

                if (data.getPosition() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, data.getPosition());
                }

                if (data.getStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, data.getStatus());
                }

                if (data.getUpdatedAt() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, data.getUpdatedAt());
                }

                // id is always bound as a number, so an unset id of 0 reaches the nullif in the
                // query.
                statement.bindLong(10, data.getId());
            }
        };
    }

    @Override
    public List<Data> getByLanguage(String language) {
        // Takes a pooled query object sized for one argument; it must be released after use, which
        // the finally block below does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CategoryStatusBeen  where language = ?", 1);
        query.bindString(1, language);

        this.database.assertNotSuspendingTransaction();
        // The last two arguments ask for no cursor copy and no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

        ArrayList<Data> result;
        try {
            // Indexes are looked up by name once before the loop, so the table's column order does
            // not matter; a missing column throws IllegalArgumentException.
            int imageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int sludgeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sludge");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int guidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "guid");
            int languageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int positionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int updatedAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized to the row count; a language with no rows gives an empty list, not null.
            result = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Data data = new Data();
                data.setImage(cursor.getString(imageIndex));
                data.setCreatedAt(cursor.getString(createdAtIndex));
                data.setSludge(cursor.getString(sludgeIndex));
                data.setName(cursor.getString(nameIndex));
                data.setGuid(cursor.getString(guidIndex));
                data.setLanguage(cursor.getString(languageIndex));
                data.setPosition(cursor.getString(positionIndex));
                data.setStatus(cursor.getString(statusIndex));
                data.setUpdatedAt(cursor.getString(updatedAtIndex));
                data.setId(cursor.getLong(idIndex));
                result.add(data);
            }
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }

    @Override
    public void insertAll(List<Data> list) {
        this.database.assertNotSuspendingTransaction();
        // All rows go in one transaction: setTransactionSuccessful marks it for commit, and if
        // insert throws, endTransaction in the finally block rolls back every row of the list.
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
