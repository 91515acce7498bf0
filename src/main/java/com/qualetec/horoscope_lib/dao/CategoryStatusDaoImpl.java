package com.qualetec.horoscope_lib.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.l;

import com.bravalia.qualetec.dailyshare.data.model.response.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the CategoryStatusBeen table. Both methods assert they are not inside a suspending
 * transaction, so callers must run them outside coroutine transactions and off the main thread.
 */
public final class CategoryStatusDaoImpl implements BaseDao {
    private final RoomDatabase database;

    private final androidx.room.e_2<Data> insertionAdapter;

    public CategoryStatusDaoImpl(RoomDatabase database) {
        this.database = database;

        this.insertionAdapter = new androidx.room.e_2<Data>(database) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE leaves an existing row with a clashing key untouched and does
                // not abort the batch. nullif(?, 0) writes an id of 0 as NULL instead of 0.
                return "INSERT OR IGNORE INTO `CategoryStatusBeen` (`image`,`createdAt`,`sludge`,`name`,`guid`,`language`,`position`,`status`,`updatedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(d.p.a.f_2 statement, Data data) {
                // Placeholder indexes are 1-based and must follow the column order in the query
                // above. A null field is bound as SQL NULL.
                if (data.getImage() == null) {
                    statement.p0(1);
                } else {
                    statement.v(1, data.getImage());
                }

                if (data.getCreatedAt() == null) {
                    statement.p0(2);
                } else {
                    statement.v(2, data.getCreatedAt());
                }

                if (data.getSludge() == null) {
                    statement.p0(3);
                } else {
                    statement.v(3, data.getSludge());
                }

                if (data.getName() == null) {
                    statement.p0(4);
                } else {
                    statement.v(4, data.getName());
                }

                if (data.getGuid() == null) {
                    statement.p0(5);
                } else {
                    statement.v(5, data.getGuid());
                }

                if (data.getLanguage() == null) {
                    statement.p0(6);
                } else {
                    statement.v(6, data.getLanguage());
                }

                if (data.getPosition() == null) {
                    statement.p0(7);
                } else {
                    statement.v(7, data.getPosition());
                }

                if (data.getStatus() == null) {
                    statement.p0(8);
                } else {
                    statement.v(8, data.getStatus());
                }

                if (data.getUpdatedAt() == null) {
                    statement.p0(9);
                } else {
                    statement.v(9, data.getUpdatedAt());
                }

                // The id is a primitive long, so there is no null branch here. An id of 0 becomes
                // NULL through nullif in the query.
                statement.R(10, data.getId());
            }
        };
    }

    @Override
    public List<Data> getByLanguage(String language) {
        // The 1 is the number of placeholders in the query.
        l query = l.c("SELECT * FROM CategoryStatusBeen  where language = ?", 1);
        query.v(1, language);

        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.s.b.b(this.database, query, false, null);

        ArrayList<Data> result;
        try {
            // Columns are looked up by name, so the read does not depend on the column order that
            // SELECT * returns.
            int imageIndex = d.g.a.h(cursor, "image");
            int createdAtIndex = d.g.a.h(cursor, "createdAt");
            int sludgeIndex = d.g.a.h(cursor, "sludge");
            int nameIndex = d.g.a.h(cursor, "name");
            int guidIndex = d.g.a.h(cursor, "guid");
            int languageIndex = d.g.a.h(cursor, "language");
            int positionIndex = d.g.a.h(cursor, "position");
            int statusIndex = d.g.a.h(cursor, "status");
            int updatedAtIndex = d.g.a.h(cursor, "updatedAt");
            int idIndex = d.g.a.h(cursor, "id");
            // The list is sized to the row count. No matching rows gives an empty list, never
            // null.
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
            // This runs even when reading a row throws, so the cursor and query are always
            // released.
            cursor.close();
            query.e();
        }

        return result;
    }

    @Override
    public void insertAll(List<Data> list) {
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction. Either every row is written, or none are if an
        // exception escapes.
        this.database.beginTransaction();

        try {
            this.insertionAdapter.insert(list);
            // Without this call, endTransaction rolls back every insert in the batch.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
