/*
 * Writes, changes and deletes checklist item rows in the CheckListItem table through Room adapter
 * objects. The constructor builds three prepared-statement adapters over one RoomDatabase. Each
 * public method runs the matching adapter inside its own transaction and returns an id, a list of
 * ids or a row count. A write commits only after setTransactionSuccessful, so an exception from an
 * adapter rolls the change back when endTransaction runs in finally.
 */
package com.bravalia.qualetec.database.dao;

import androidx.room.RoomDatabase;

import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import java.util.List;

public final class ChecklistItemDaoImpl implements ChecklistDao {
    private final RoomDatabase database;
    private final androidx.room.EntityInsertionAdapter<EntityCheckListItem> insertAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem> deleteAdapter;
    private final androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem> updateAdapter;

    /**
     * Deletes by rowId alone, ignoring the entity's other fields. A rowId that matches no row
     * leaves the table unchanged.
     */
    public void delete(Object item) {
        // Any argument that is not an EntityCheckListItem fails here with ClassCastException,
        // before a transaction is opened.
        EntityCheckListItem entity = (EntityCheckListItem) item;
        // Fails fast when called inside a suspending transaction, which this blocking write cannot
        // take part in.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public long insert(Object item) {
        EntityCheckListItem entity = (EntityCheckListItem) item;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the SQLite rowid of the row written. Under INSERT OR REPLACE, a row clashing
            // on a unique key is removed first, and the id returned is that of the new row.
            long _result = insertAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    public int update(Object item) {
        EntityCheckListItem entity = (EntityCheckListItem) item;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, so the result is 0 when no row has this
            // rowId.
            int _total = 0;
            _total += updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }


    public ChecklistItemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<EntityCheckListItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL in place of a rowId of 0. Any other rowId, say 7, is
                // written as 7.
                return "INSERT OR REPLACE INTO `CheckListItem` (`rowId`,`date`,`checkListId`,`id`,`title`,`isChecked`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntityCheckListItem entity) {
                // Placeholders are 1-based and follow the column order of the query: rowId, date,
                // checkListId, id, title, isChecked.
                statement.bindLong(1, entity.getRowId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                if (entity.getCheckListId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCheckListId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                final Integer _tmp;
                // The nullable isChecked Boolean maps to NULL, to 1 for true or to 0 for false.
                _tmp = entity.isChecked() == null ? null : (entity.isChecked() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
            }
        };
        this.deleteAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `CheckListItem` WHERE `rowId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntityCheckListItem entity) {
                statement.bindLong(1, entity.getRowId());
            }
        };
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<EntityCheckListItem>(__db) {
            @Override
            public String createQuery() {
                // If the new values clash with another row on a unique constraint, that other row
                // is deleted rather than the update failing.
                return "UPDATE OR REPLACE `CheckListItem` SET `rowId` = ?,`date` = ?,`checkListId` = ?,`id` = ?,`title` = ?,`isChecked` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, EntityCheckListItem entity) {
                statement.bindLong(1, entity.getRowId());
                if (entity.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDate());
                }
                if (entity.getCheckListId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCheckListId());
                }
                if (entity.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getTitle());
                }
                final Integer _tmp;
                _tmp = entity.isChecked() == null ? null : (entity.isChecked() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, _tmp);
                }
                // The seventh placeholder is the WHERE rowId, bound from the same getter as the
                // first, so an update never moves a row to a different rowId.
                statement.bindLong(7, entity.getRowId());
            }
        };
    }

    /**
     * All items are written in one transaction, so one failure rolls back the whole batch. The
     * returned ids follow the list order.
     */
    public List<Long> insertAll(List<? extends EntityCheckListItem> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> _result = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

}
