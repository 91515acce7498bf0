/*
 * Stores and counts rows of the HolidayLocal table through Room, and its delete and update
 * statements match rows by date. The constructor builds an insert adapter, kept in a field, plus
 * delete and update adapters. insert writes a whole list in one transaction, and countBetween runs
 * a one-off read query over a date range. Each entity is flattened into the columns date, title,
 * goverment, type and icon. Dates become the Long from TypeConverters.dateToMillis, the Boolean
 * goverment value becomes 1 or 0, type and icon stay integers, and any null value binds NULL.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.EntityHolidayLocal;

import java.util.Date;
import java.util.List;

public final class HolidayDaoImpl implements HolidayDao {
    /**
     * Database shared by the adapters and the count query; each public method opens its
     * transaction or query on it.
     */
    private final RoomDatabase __db;
    /**
     * The only adapter kept in a field; insert uses it to write a batch.
     */
    private final EntityInsertionAdapter<EntityHolidayLocal> __insertionAdapterOfEntityHolidayLocal;

    public HolidayDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEntityHolidayLocal = new EntityInsertionAdapter<EntityHolidayLocal>(roomDatabase) {
            @Override 
            public String createQuery() {
                // INSERT OR REPLACE removes an existing row that conflicts on a unique key and
                // then inserts, so reloading the same holidays overwrites rows instead of failing.
                return "INSERT OR REPLACE INTO `HolidayLocal` (`date`,`title`,`goverment`,`type`,`icon`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, EntityHolidayLocal entityHolidayLocal) {
                // A null result from TypeConverters.dateToMillis binds NULL in the date column.
                Long itDate = TypeConverters.dateToMillis(entityHolidayLocal.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
                if (entityHolidayLocal.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityHolidayLocal.getTitle());
                }
                Boolean government = entityHolidayLocal.getGoverment();
                Integer iconValue = null;
                // The government flag is stored as 1/0
                Integer governmentFlag = government == null ? null : Integer.valueOf(government.booleanValue() ? 1 : 0);
                // A null flag stays null and binds NULL, so the column holds 1, 0 or NULL; for
                // example true binds 1 and false binds 0.
                if (governmentFlag == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) governmentFlag.intValue());
                }
                if (entityHolidayLocal.getType() == null) {
                    statement.bindNull(4);
                } else {
                    // type is an Integer widened to long for SQLite's integer binding; a null type
                    // binds NULL.
                    statement.bindLong(4, (long) entityHolidayLocal.getType().intValue());
                }
                // icon is copied into iconValue only when present, so a null icon leaves iconValue
                // null and binds NULL below.
                Integer icon = entityHolidayLocal.getIcon();
                if (icon != null) {
                    iconValue = Integer.valueOf(icon.intValue());
                }
                if (iconValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) iconValue.intValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityHolidayLocal>(roomDatabase) {
            @Override 
            public String createQuery() {
                // Deletes the row whose date equals the entity's converted date.
                return "DELETE FROM `HolidayLocal` WHERE `date` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityHolidayLocal entityHolidayLocal) {
                Long itDate = TypeConverters.dateToMillis(entityHolidayLocal.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityHolidayLocal>(roomDatabase) {
            @Override 
            public String createQuery() {
                // Six placeholders: five new column values, then the date that picks the row; on a
                // unique conflict the conflicting row is dropped instead of failing.
                return "UPDATE OR REPLACE `HolidayLocal` SET `date` = ?,`title` = ?,`goverment` = ?,`type` = ?,`icon` = ? WHERE `date` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EntityHolidayLocal entityHolidayLocal) {
                Long itDate = TypeConverters.dateToMillis(entityHolidayLocal.getDate());
                if (itDate == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, itDate.longValue());
                }
                if (entityHolidayLocal.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityHolidayLocal.getTitle());
                }
                // The same 1, 0 or NULL mapping as the insert adapter, so both statements store
                // goverment alike.
                Boolean government = entityHolidayLocal.getGoverment();
                Integer iconValue = null;
                Integer governmentFlag = government == null ? null : Integer.valueOf(government.booleanValue() ? 1 : 0);
                if (governmentFlag == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) governmentFlag.intValue());
                }
                if (entityHolidayLocal.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) entityHolidayLocal.getType().intValue());
                }
                Integer icon = entityHolidayLocal.getIcon();
                if (icon != null) {
                    iconValue = Integer.valueOf(icon.intValue());
                }
                if (iconValue == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, (long) iconValue.intValue());
                }
                // The WHERE date comes from the same getter as the new date, so the row is
                // rewritten in place and can't change date; a dateToMillis value of 5000 sets date
                // 5000 where date = 5000.
                Long itDate2 = TypeConverters.dateToMillis(entityHolidayLocal.getDate());
                if (itDate2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, itDate2.longValue());
                }
            }
        };
    }

    public List<Long> insert(List<? extends EntityHolidayLocal> list) {
        // Room rejects this blocking call while a suspending transaction is in progress.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per element, in list order; an exception before
            // setTransactionSuccessful makes endTransaction roll back every row of the batch.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEntityHolidayLocal.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    public int countBetween(Date date, Date date2) {
        // BETWEEN is inclusive at both ends and Count(date) skips NULL dates; with bounds 1000 and
        // 2000, holidays dated 999, 1000 and 2000 count 2.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select Count(date) from HolidayLocal where date between ? and ?", 2);
        Long itDate = TypeConverters.dateToMillis(date);
        // A null bound binds NULL, which makes BETWEEN unknown for every row, so the count comes
        // out 0.
        if (itDate == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, itDate.longValue());
        }
        Long itDate2 = TypeConverters.dateToMillis(date2);
        if (itDate2 == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, itDate2.longValue());
        }
        this.__db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // An aggregate without GROUP BY yields one row holding the count; the 0 branch covers
            // a cursor with no row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // The query is returned to Room's pool after the cursor closes, whether the read
            // succeeded or threw.
            query.release();
        }
    }
}
