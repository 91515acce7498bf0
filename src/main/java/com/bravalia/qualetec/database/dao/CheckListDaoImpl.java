/*
 * Stores and reads checklist rows in a Room SQLite database and attaches each checklist's item
 * rows when reading. Every write method runs inside its own transaction, using either an insertion
 * adapter, an update adapter or a shared delete statement. Read methods build EntityCheckList
 * objects column by column. Stored 1/0 integers become Boolean, and long values become Date
 * through TypeConverters. The readers that return checklists with items first collect the distinct
 * checklist ids from the cursor. They then load every matching CheckListItem row through
 * fillItems, rewind the cursor and pair each checklist with its list. The LiveData readers rerun
 * their query whenever the checklist or CheckListItem table changes.
 */
package com.bravalia.qualetec.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.bravalia.qualetec.converters.TypeConverters;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements CheckListSource on a single RoomDatabase. All prepared statements and adapters are
 * built once in the constructor and reused by every call.
 */
public final class CheckListDaoImpl implements CheckListSource {
    /**
     * The database that every query, transaction and invalidation tracker in this class is bound
     * to.
     */
    private final RoomDatabase database;
    /**
     * Writes whole EntityCheckList rows with INSERT OR REPLACE. It is shared by insert and
     * insertAll.
     */
    private final EntityInsertionAdapter<EntityCheckList> insertionAdapter;
    /**
     * Rewrites a whole CheckList row, matched by its rowId. Used by update.
     */
    private final EntityDeletionOrUpdateAdapter<EntityCheckList> updateAdapter;
    /**
     * Reusable prepared DELETE keyed on the string id column. It must be acquired and released
     * around each use.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Fills the lists already held as values in _map, keyed by checklist id, with the
     * CheckListItem rows whose checkListId matches that key. Callers put an empty list under each
     * key first. This method only appends to those lists, so the caller reads the results straight
     * from its own map. Keys that match no row keep their empty list. Rows whose checkListId
     * matches no key are ignored.
     */
    private void fillItems(androidx.collection.ArrayMap<String, ArrayList<EntityCheckListItem>> _map) {
        Cursor _cursor;
        final Set<String> keySet = _map.keySet();
        // With no keys the IN list would be empty, so no query is run and the lists stay as they
        // are.
        if (keySet.isEmpty()) {
            return;
        }
        // Large maps are loaded in batches of at most 999 keys
        if (_map.size() > 999) {
            // The batch map holds the same ArrayList objects as _map. Filling a batch therefore
            // fills the caller's lists directly, and nothing is copied back.
            androidx.collection.ArrayMap<String, ArrayList<EntityCheckListItem>> _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
            int _mapSize = _map.size();
            int _idx = 0;
            int _limit = 0;
            // Example with 2100 keys: indices 0 to 998 form the first batch, and 999 to 1997 the
            // second. The remaining 102 keys are flushed after the loop. Each recursive call has
            // at most 999 keys, so it takes the single-query path below.
            while (_idx < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_idx), _map.valueAt(_idx));
                _limit++;
                _idx++;
                if (_limit == 999) {
                    // A fresh map is started after each flush rather than clearing this one. The
                    // recursive call has already used it, and a fresh map keeps batches from
                    // mixing.
                    fillItems(_tmpInnerMap);
                    _tmpInnerMap = new androidx.collection.ArrayMap<>(999);
                    _limit = 0;
                }
            }
            // Leftover keys that did not fill a whole batch. With exactly 1998 keys _limit is 0
            // here, and no extra query runs.
            if (_limit > 0) {
                fillItems(_tmpInnerMap);
                return;
            }
            return;
        }
        // Builds one IN list with a placeholder per key. For example, three keys give "IN
        // (?,?,?)".
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `rowId`,`date`,`checkListId`,`id`,`title`,`isChecked` FROM `CheckListItem` WHERE `checkListId` IN (");
        int _inputSize = keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The argument count equals the key count, so placeholders and bound values stay in step.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        int _argIndex = 1;
        // Bind positions start at 1, as SQLite requires. Order only has to match the placeholders,
        // because IN ignores order.
        for (String _item : keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // A single forward pass is enough here, so the cursor is read as returned.
        _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "checkListId");
            // getColumnIndex gives -1 for a missing column. Without the key column no row can be
            // matched, so the lists are left unchanged. The finally block still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "rowId");
            int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "date");
            int _cursorIndexOfCheckListId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "checkListId");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "id");
            int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "title");
            int _cursorIndexOfIsChecked = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "isChecked");
            // Each row is added to the list of the checklist it names. Several rows with the same
            // checkListId all go to the same list, in cursor order.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    // The map lookup is how rows get routed. A checkListId outside this batch
                    // yields null, and that row is skipped.
                    ArrayList<EntityCheckListItem> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        String _tmpDate;
                        String _tmpCheckListId;
                        String _tmpId;
                        String _tmpTitle;
                        Boolean _tmpIsChecked;
                        // Any column missing from the result is read as null instead of failing.
                        // The same pattern repeats for each field.
                        if (_cursorIndexOfDate == -1) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        if (_cursorIndexOfCheckListId == -1) {
                            _tmpCheckListId = null;
                        } else {
                            _tmpCheckListId = _cursor.getString(_cursorIndexOfCheckListId);
                        }
                        if (_cursorIndexOfId == -1) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursorIndexOfTitle == -1) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursorIndexOfIsChecked == -1) {
                            _tmpIsChecked = null;
                        } else {
                            Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsChecked));
                            }
                            // isChecked is stored as an integer. A null column stays null, 0
                            // becomes false, and any other value, such as 1 or 2, becomes true.
                            _tmpIsChecked = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        }
                        EntityCheckListItem _checkListItem = new EntityCheckListItem(_tmpDate, _tmpCheckListId, _tmpId, _tmpTitle, _tmpIsChecked);
                        // rowId is not a constructor argument, so it is set afterwards, and only
                        // when the column is present.
                        if (_cursorIndexOfRowId != -1) {
                            _checkListItem.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        }
                        _tmpRelation.add(_checkListItem);
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a row fails to convert or the early
            // return above is taken.
            _cursor.close();
        }
    }

    /**
     * Inserts or replaces one checklist and returns the rowid reported for the written row. If the
     * insert throws, endTransaction runs without the success mark and nothing is kept.
     */
    public long insert(EntityCheckList entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binding goes through the adapter's bind method. Positions 1 to 10 are filled from
            // the entity.
            long _result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites the row whose rowId equals entity's rowId and returns the number of rows changed.
     * That number is 0 when no row has that rowId.
     */
    public int update(EntityCheckList entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the affected-row count for this one entity. Adding it to 0 keeps the
            // total in int form.
            int _total = 0 + this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Prepares the SQL and bind logic for every write. Reads build their own statements per call.
     */
    public CheckListDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<EntityCheckList>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL before it reaches the column, and any
                // other rowId is written as given. OR REPLACE makes a conflicting existing row
                // give way to the new one instead of failing.
                return "INSERT OR REPLACE INTO `CheckList` (`rowId`,`date`,`isReminder`,`description`,`id`,`checklistDate`,`reminderTime`,`title`,`reminderDate`,`userId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Parameter positions 1 to 10 follow the column order of the INSERT above; reordering
            // either side without the other puts values in the wrong columns. Booleans are stored
            // as 1 or 0, and dates go through TypeConverters.dateToMillis.
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityCheckList value) {
                stmt.bindLong(1, value.getRowId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                Integer _tmp;
                if (value.isReminder() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isReminder().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.intValue());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
                Long _tmp2 = TypeConverters.dateToMillis(value.getChecklistDate());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp2.longValue());
                }
                Long _tmp3 = TypeConverters.dateToMillis(value.getReminderTime());
                if (_tmp3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp3.longValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                Long _tmp4 = TypeConverters.dateToMillis(value.getReminderDate());
                if (_tmp4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp4.longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<EntityCheckList>(__db) {
            public String createQuery() {
                return "DELETE FROM `CheckList` WHERE `rowId` = ?";
            }

            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityCheckList value) {
                stmt.bindLong(1, value.getRowId());
            }
        };
        // Binds the same ten values as the insertion adapter, plus the rowId again for the WHERE
        // clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EntityCheckList>(__db) {
            public String createQuery() {
                // Position 1 sets rowId and position 11 selects the row, and both come from
                // getRowId. For a rowId of 5 this gives SET rowId = 5 ... WHERE rowId = 5, so the
                // key itself never changes here.
                return "UPDATE OR REPLACE `CheckList` SET `rowId` = ?,`date` = ?,`isReminder` = ?,`description` = ?,`id` = ?,`checklistDate` = ?,`reminderTime` = ?,`title` = ?,`reminderDate` = ?,`userId` = ? WHERE `rowId` = ?";
            }

            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, EntityCheckList value) {
                stmt.bindLong(1, value.getRowId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                Integer _tmp;
                if (value.isReminder() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.isReminder().booleanValue() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp.intValue());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getId());
                }
                Long _tmp2 = TypeConverters.dateToMillis(value.getChecklistDate());
                if (_tmp2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp2.longValue());
                }
                Long _tmp3 = TypeConverters.dateToMillis(value.getReminderTime());
                if (_tmp3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp3.longValue());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                Long _tmp4 = TypeConverters.dateToMillis(value.getReminderDate());
                if (_tmp4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, _tmp4.longValue());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getUserId());
                }
                // The eleventh parameter is the WHERE key. Without it no row would match and
                // handle would return 0.
                stmt.bindLong(11, value.getRowId());
            }
        };
        // Shared so the compiled statement can be reused. acquire hands out the statement and
        // release returns it.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                // Matches on the string id column, not on rowId. Every row with that id is
                // deleted.
                return "delete from checklist where id=?";
            }
        };
    }

    /**
     * Deletes every checklist row whose id equals the argument. The CheckListItem rows are left as
     * they are, since only the checklist table is touched.
     */
    public void deleteById(String id) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        // A null id binds NULL. In SQL, id = NULL is never true, so no row is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        // The statement is bound before the transaction starts. Execution and commit happen inside
        // it.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction in the same finally block. The shared statement
            // is therefore returned even when execution throws.
            this.deleteByIdStatement.release(_stmt);
        }
    }

    /**
     * Returns a LiveData of every checklist with its items. The list is rebuilt on each change to
     * either table.
     */
    public LiveData<List<CheckListWithItems>> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from checklist", 0);
        // Both table names are observed, so editing an item also refreshes this list. The false
        // argument means the callable runs without a surrounding transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CheckListItem", "checklist"}, false, new Callable<List<CheckListWithItems>>() {
            // The statement belongs to the callable and is reused on every rerun. It can only be
            // released once the callable itself is collected.
            protected void finalize() {
                _statement.release();
            }

            // Runs on each invalidation. It makes two passes over the same cursor: the first
            // collects ids, and the second builds results.
            public List<CheckListWithItems> call() {
                Cursor _cursor = DBUtil.query(CheckListDaoImpl.this.database, _statement, true, null);
                try {
                    int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
                    int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChecklistDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
                    int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    // Maps each distinct checklist id to an empty list for fillItems to fill.
                    // Duplicate ids share one entry.
                    androidx.collection.ArrayMap<String, ArrayList<EntityCheckListItem>> _collectionItems = new androidx.collection.ArrayMap<>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<EntityCheckListItem> _tmpChecklist = _collectionItems.get(_tmpKey);
                            if (_tmpChecklist == null) {
                                _collectionItems.put(_tmpKey, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds to before the first row so the second while loop starts from row 0.
                    // Without this, moveToNext would find no more rows and the result would be
                    // empty.
                    _cursor.moveToPosition(-1);
                    // One IN query, or batches of up to 999 ids, loads the items for every
                    // collected id at once instead of one query per checklist.
                    CheckListDaoImpl.this.fillItems(_collectionItems);
                    // Presized to the row count, since each row yields exactly one result entry.
                    List<CheckListWithItems> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        EntityCheckList _item;
                        // A row whose ten columns are all null yields a null checklist. The entry
                        // is still added, with an empty item list.
                        if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfDate)
                                && _cursor.isNull(_cursorIndexOfIsReminder) && _cursor.isNull(_cursorIndexOfDescription)
                                && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistDate)
                                && _cursor.isNull(_cursorIndexOfReminderTime) && _cursor.isNull(_cursorIndexOfTitle)
                                && _cursor.isNull(_cursorIndexOfReminderDate) && _cursor.isNull(_cursorIndexOfUserId)) {
                            _item = null;
                        } else {
                            String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            Integer _tmp;
                            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                                _tmp = null;
                            } else {
                                _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsReminder));
                            }
                            Boolean _tmpIsReminder = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            String _tmpId = _cursor.getString(_cursorIndexOfId);
                            Date _tmpChecklistDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfChecklistDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChecklistDate)));
                            Date _tmpReminderTime = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderTime)));
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            Date _tmpReminderDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderDate)));
                            String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            _item = new EntityCheckList(_tmpDate, _tmpIsReminder, _tmpDescription, _tmpId, _tmpChecklistDate, _tmpReminderTime, _tmpTitle, _tmpReminderDate, _tmpUserId);
                            // getInt narrows rowId to int before setRowId.
                            _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        }
                        // A null id can't be a map key, so such rows get no lookup and fall
                        // through to an empty list.
                        ArrayList<EntityCheckListItem> _tmpChecklistItems = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpChecklistItems = _collectionItems.get(_cursor.getString(_cursorIndexOfId));
                        }
                        // Keeps the items list non-null for every entry, so callers never have to
                        // check it.
                        if (_tmpChecklistItems == null) {
                            _tmpChecklistItems = new ArrayList<>();
                        }
                        _result.add(new CheckListWithItems(_item, _tmpChecklistItems));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns, in no set order, the checklists with isReminder = 1 and a reminderTime at or after
     * startDate. The read is a single blocking one.
     */
    public List<EntityCheckList> getRemindersAfter(Date startDate) {
        // Rows with a null reminderTime are excluded before the comparison. The >= makes a
        // reminderTime equal to startDate count as included.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from checklist where isReminder=1 and reminderTime is not null and reminderTime >=?", 1);
        // If the conversion gives null, NULL is bound, and reminderTime >= NULL is never true, so
        // the list comes back empty.
        Long _tmp = TypeConverters.dateToMillis(startDate);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp.longValue());
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfChecklistDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
            int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            // There is no all-null check here: the WHERE clause needs isReminder = 1 and a
            // non-null reminderTime, so every returned row has those columns set.
            List<EntityCheckList> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                Integer _tmp2;
                if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                    _tmp2 = null;
                } else {
                    _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsReminder));
                }
                Boolean _tmpIsReminder = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                Date _tmpChecklistDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfChecklistDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChecklistDate)));
                Date _tmpReminderTime = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderTime)));
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                Date _tmpReminderDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderDate)));
                String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                EntityCheckList _item = new EntityCheckList(_tmpDate, _tmpIsReminder, _tmpDescription, _tmpId, _tmpChecklistDate, _tmpReminderTime, _tmpTitle, _tmpReminderDate, _tmpUserId);
                _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData readers, this statement is used once. It is released as soon as
            // the cursor closes.
            _statement.release();
        }
    }

    /**
     * Returns the first checklist whose id matches, with its items, or null when no row matches. A
     * null id also returns null, because id = NULL matches nothing.
     */
    public CheckListWithItems getById(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from checklist where id=?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
        try {
            CheckListWithItems _result;
            int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
            int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
            int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfChecklistDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
            int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
            int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
            int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            androidx.collection.ArrayMap<String, ArrayList<EntityCheckListItem>> _collectionItems = new androidx.collection.ArrayMap<>();
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    String _tmpKey = _cursor.getString(_cursorIndexOfId);
                    ArrayList<EntityCheckListItem> _tmpChecklist = _collectionItems.get(_tmpKey);
                    if (_tmpChecklist == null) {
                        _collectionItems.put(_tmpKey, new ArrayList<>());
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // Fills the items for every id in the cursor. With one row this is a single IN query
            // with one placeholder.
            fillItems(_collectionItems);
            // Only the first row is read. Any further rows with the same id are ignored, though
            // their ids were already in the map.
            if (_cursor.moveToFirst()) {
                EntityCheckList _item;
                if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfDate)
                        && _cursor.isNull(_cursorIndexOfIsReminder) && _cursor.isNull(_cursorIndexOfDescription)
                        && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistDate)
                        && _cursor.isNull(_cursorIndexOfReminderTime) && _cursor.isNull(_cursorIndexOfTitle)
                        && _cursor.isNull(_cursorIndexOfReminderDate) && _cursor.isNull(_cursorIndexOfUserId)) {
                    _item = null;
                } else {
                    String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                    Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                        _tmp = null;
                    } else {
                        _tmp = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsReminder));
                    }
                    Boolean _tmpIsReminder = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                    String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    String _tmpId = _cursor.getString(_cursorIndexOfId);
                    Date _tmpChecklistDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfChecklistDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChecklistDate)));
                    Date _tmpReminderTime = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderTime)));
                    String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    Date _tmpReminderDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderDate)));
                    String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                    _item = new EntityCheckList(_tmpDate, _tmpIsReminder, _tmpDescription, _tmpId, _tmpChecklistDate, _tmpReminderTime, _tmpTitle, _tmpReminderDate, _tmpUserId);
                    _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                }
                ArrayList<EntityCheckListItem> _tmpChecklistItems = null;
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpChecklistItems = _collectionItems.get(_cursor.getString(_cursorIndexOfId));
                }
                if (_tmpChecklistItems == null) {
                    _tmpChecklistItems = new ArrayList<>();
                }
                _result = new CheckListWithItems(_item, _tmpChecklistItems);
            } else {
                // An empty cursor gives null rather than an empty wrapper.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the checklists whose stored checklistDate equals the given Date's value exactly. A
     * Date one millisecond different matches nothing.
     */
    public LiveData<List<CheckListWithItems>> getByChecklistDate(Date checklistDate) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checklist where checklistDate=?", 1);
        // Bound once, here. Every rerun of the LiveData query uses this same value.
        Long _tmp = TypeConverters.dateToMillis(checklistDate);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp.longValue());
        }
      return observeCheckLists(_statement);
    }

    /**
     * Emits the checklists with checklistDate on or after the given date, in ascending
     * checklistDate order. Rows with a null checklistDate never pass the >= test.
     */
    public LiveData<List<CheckListWithItems>> getCheckListsFrom(Date checklistDate) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM checklist where checklistDate>=? order by checklistDate", 1);
        Long _tmp = TypeConverters.dateToMillis(checklistDate);
        if (_tmp == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, _tmp.longValue());
        }
      return observeCheckLists(_statement);
    }

    /**
     * The LiveData of a bound query: it reruns the query whenever an observed table changes.
     */
    private LiveData<List<CheckListWithItems>> observeCheckLists(final RoomSQLiteQuery _statement) {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CheckListItem", "checklist"}, false, new Callable<List<CheckListWithItems>>() {
            // Release waits until the callable is collected, because the statement's bound
            // argument must survive every rerun.
            protected void finalize() {
                _statement.release();
            }

            // Follows the same two-pass scheme as getAll. It collects ids, fills items, rewinds,
            // and then builds one CheckListWithItems per row.
            public List<CheckListWithItems> call() {
                Cursor _cursor = DBUtil.query(CheckListDaoImpl.this.database, _statement, true, null);
                try {
                    int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfIsReminder = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReminder");
                    int _cursorIndexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfChecklistDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "checklistDate");
                    int _cursorIndexOfReminderTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
                    int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfReminderDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reminderDate");
                    int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    // Keyed by the id column, which is the value fillItems matches against
                    // CheckListItem.checkListId.
                    androidx.collection.ArrayMap<String, ArrayList<EntityCheckListItem>> _collectionItems = new androidx.collection.ArrayMap<>();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<EntityCheckListItem> _tmpChecklist = _collectionItems.get(_tmpKey);
                            if (_tmpChecklist == null) {
                                _collectionItems.put(_tmpKey, new ArrayList<>());
                            }
                        }
                    }
                    // Resets the cursor after the id pass. Without it the second loop would see no
                    // rows.
                    _cursor.moveToPosition(-1);
                    CheckListDaoImpl.this.fillItems(_collectionItems);
                    List<CheckListWithItems> _result = new ArrayList<>(_cursor.getCount());
                    // Builds results in the query's row order. For getCheckListsFrom that order is
                    // ascending checklistDate.
                    while (_cursor.moveToNext()) {
                        EntityCheckList _item;
                        if (_cursor.isNull(_cursorIndexOfRowId) && _cursor.isNull(_cursorIndexOfDate)
                                && _cursor.isNull(_cursorIndexOfIsReminder) && _cursor.isNull(_cursorIndexOfDescription)
                                && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfChecklistDate)
                                && _cursor.isNull(_cursorIndexOfReminderTime) && _cursor.isNull(_cursorIndexOfTitle)
                                && _cursor.isNull(_cursorIndexOfReminderDate) && _cursor.isNull(_cursorIndexOfUserId)) {
                            _item = null;
                        } else {
                            String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                            Integer _tmp2;
                            if (_cursor.isNull(_cursorIndexOfIsReminder)) {
                                _tmp2 = null;
                            } else {
                                _tmp2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfIsReminder));
                            }
                            Boolean _tmpIsReminder = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            String _tmpId = _cursor.getString(_cursorIndexOfId);
                            Date _tmpChecklistDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfChecklistDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfChecklistDate)));
                            Date _tmpReminderTime = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderTime)));
                            String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            Date _tmpReminderDate = TypeConverters.millisToDate(_cursor.isNull(_cursorIndexOfReminderDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReminderDate)));
                            String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                            _item = new EntityCheckList(_tmpDate, _tmpIsReminder, _tmpDescription, _tmpId, _tmpChecklistDate, _tmpReminderTime, _tmpTitle, _tmpReminderDate, _tmpUserId);
                            _item.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        }
                        // Checklists that share an id receive the same list object from the map.
                        ArrayList<EntityCheckListItem> _tmpChecklistItems = null;
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            _tmpChecklistItems = _collectionItems.get(_cursor.getString(_cursorIndexOfId));
                        }
                        if (_tmpChecklistItems == null) {
                            _tmpChecklistItems = new ArrayList<>();
                        }
                        _result.add(new CheckListWithItems(_item, _tmpChecklistItems));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Inserts or replaces all entities in one transaction and returns their rowids in list order.
     * If any insert throws, the transaction ends without the success mark, and none of the rows
     * are kept.
     */
    public List<Long> insertAll(List<? extends EntityCheckList> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and executes each entity in turn with the same compiled INSERT,
            // collecting one id per element.
            List<Long> _result = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
