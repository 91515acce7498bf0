/*
 * Room-style DAO that stores, clears and reads promotion rows in PromotionTable. Each method
 * checks that it is not inside a suspending transaction and then works directly on the
 * RoomDatabase. insertAll writes a list of PromotionResponseData through one prepared INSERT
 * inside a transaction. deleteAll runs a reusable DELETE statement, and getAllPromotions maps
 * every row back into a new object. Columns are bound and read by the same names in both
 * directions: booleans are stored as 0 or 1, and appToPromoteObject passes through
 * TypeConverterPromotionData as a string.
 */
package com.h.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.lanritec.model.PromotionResponseData;
import com.lanritec.model.TypeConverterPromotionData;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class PromotionRoomDao implements PromotionDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<PromotionResponseData> insertionAdapter;
   private final SharedSQLiteStatement deleteAdapter;

   public PromotionRoomDao(RoomDatabase database) {
      this.database = database;
      // The adapter prepares the INSERT once and binds each entity into it, using the placeholder
      // positions 1 to 14 in the column order of the query.
      this.insertionAdapter = new EntityInsertionAdapter<PromotionResponseData>(database) {
         public String createQuery() {
            return "INSERT OR ABORT INTO `PromotionTable` (`guid`,`appKey`,`appToPromote`,`appToPromoteObject`,`isExit`,`isPopup`,`isMenu`,`isMoreGames`,`menuPos`,`exitPos`,`popupPos`,`moreGamesPos`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(SupportSQLiteStatement stmt, PromotionResponseData entity) {
            // Null strings are bound as SQL NULL because bindString does not accept null.
            if (entity.getGuid() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, entity.getGuid());
            }

            if (entity.getAppKey() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entity.getAppKey());
            }

            if (entity.getAppToPromote() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getAppToPromote());
            }

            // The object is stored as a string from the converter. A null result becomes NULL, and
            // getAllPromotions reverses this with stringToSomeObject.
            String _tmp = TypeConverterPromotionData.someObjectToString(entity.getAppToPromoteObject());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

            // Booleans are stored as 1 or 0, and getAllPromotions reads any nonzero value back as
            // true.
            stmt.bindLong(5, (long)(entity.isExit() ? 1 : 0));
            stmt.bindLong(6, (long)(entity.isPopup() ? 1 : 0));
            stmt.bindLong(7, (long)(entity.isMenu() ? 1 : 0));
            stmt.bindLong(8, (long)(entity.isMoreGames() ? 1 : 0));
            stmt.bindLong(9, (long)entity.getMenuPos());
            stmt.bindLong(10, (long)entity.getExitPos());
            stmt.bindLong(11, (long)entity.getPopupPos());
            stmt.bindLong(12, (long)entity.getMoreGamesPos());
            if (entity.getCreatedAt() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, entity.getCreatedAt());
            }

            if (entity.getUpdatedAt() == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, entity.getUpdatedAt());
            }

         }
      };
      new EntityDeletionOrUpdateAdapter(database) {
         public String createQuery() {
            return "UPDATE OR ABORT `PromotionTable` SET `guid` = ?,`appKey` = ?,`appToPromote` = ?,`appToPromoteObject` = ?,`isExit` = ?,`isPopup` = ?,`isMenu` = ?,`isMoreGames` = ?,`menuPos` = ?,`exitPos` = ?,`popupPos` = ?,`moreGamesPos` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `guid` = ?";
         }

         public void bind(SupportSQLiteStatement stmt, Object item) {
            PromotionResponseData entity = (PromotionResponseData) item;
            if (entity.getGuid() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, entity.getGuid());
            }

            if (entity.getAppKey() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, entity.getAppKey());
            }

            if (entity.getAppToPromote() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, entity.getAppToPromote());
            }

            String _tmp = TypeConverterPromotionData.someObjectToString(entity.getAppToPromoteObject());
            if (_tmp == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, _tmp);
            }

            stmt.bindLong(5, (long)(entity.isExit() ? 1 : 0));
            stmt.bindLong(6, (long)(entity.isPopup() ? 1 : 0));
            stmt.bindLong(7, (long)(entity.isMenu() ? 1 : 0));
            stmt.bindLong(8, (long)(entity.isMoreGames() ? 1 : 0));
            stmt.bindLong(9, (long)entity.getMenuPos());
            stmt.bindLong(10, (long)entity.getExitPos());
            stmt.bindLong(11, (long)entity.getPopupPos());
            stmt.bindLong(12, (long)entity.getMoreGamesPos());
            if (entity.getCreatedAt() == null) {
               stmt.bindNull(13);
            } else {
               stmt.bindString(13, entity.getCreatedAt());
            }

            if (entity.getUpdatedAt() == null) {
               stmt.bindNull(14);
            } else {
               stmt.bindString(14, entity.getUpdatedAt());
            }

            if (entity.getGuid() == null) {
               stmt.bindNull(15);
            } else {
               stmt.bindString(15, entity.getGuid());
            }

         }
      };
      // A single DELETE statement is shared, so repeated deleteAll calls reuse one compiled
      // statement.
      this.deleteAdapter = new SharedSQLiteStatement(database) {
         public String createQuery() {
            return "DELETE FROM PromotionTable";
         }
      };
   }

   /**
    * OR ABORT makes any constraint conflict throw. setTransactionSuccessful is then skipped, so
    * endTransaction rolls back the whole batch and no row from the list is kept.
    */
   public void insertAll(List<PromotionResponseData> data) {
      // Room's guard against running this blocking method inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         this.insertionAdapter.insert(data);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is taken before the transaction starts and handed back in the finally block,
      // after endTransaction, so it returns to the pool even when the delete throws.
      SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
      this.database.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAdapter.release(stmt);
      }

   }

   public List<PromotionResponseData> getAllPromotions() {
      // The query has no bind arguments, hence the count 0. Rows come back sorted by guid.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PromotionTable ORDER BY guid", 0);
      this.database.assertNotSuspendingTransaction();
      // The false and null arguments ask for no cursor copy and no cancellation signal.
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      List<PromotionResponseData> _result;

      try {
         // Column positions are looked up by name once, before the loop. A missing column throws
         // here instead of returning wrong data.
         int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
         int _cursorIndexOfAppKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appKey");
         int _cursorIndexOfAppToPromote = CursorUtil.getColumnIndexOrThrow(_cursor, "appToPromote");
         int _cursorIndexOfAppToPromoteObject = CursorUtil.getColumnIndexOrThrow(_cursor, "appToPromoteObject");
         int _cursorIndexOfIsExit = CursorUtil.getColumnIndexOrThrow(_cursor, "isExit");
         int _cursorIndexOfIsPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "isPopup");
         int _cursorIndexOfIsMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "isMenu");
         int _cursorIndexOfIsMoreGames = CursorUtil.getColumnIndexOrThrow(_cursor, "isMoreGames");
         int _cursorIndexOfMenuPos = CursorUtil.getColumnIndexOrThrow(_cursor, "menuPos");
         int _cursorIndexOfExitPos = CursorUtil.getColumnIndexOrThrow(_cursor, "exitPos");
         int _cursorIndexOfPopupPos = CursorUtil.getColumnIndexOrThrow(_cursor, "popupPos");
         int _cursorIndexOfMoreGamesPos = CursorUtil.getColumnIndexOrThrow(_cursor, "moreGamesPos");
         int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
         int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
         // The list is sized from the row count, and an empty table gives an empty list, not null.
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            PromotionResponseData _item = new PromotionResponseData();
            _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
            _item.setAppKey(_cursor.getString(_cursorIndexOfAppKey));
            _item.setAppToPromote(_cursor.getString(_cursorIndexOfAppToPromote));
            String _tmp = _cursor.getString(_cursorIndexOfAppToPromoteObject);
            _item.setAppToPromoteObject(TypeConverterPromotionData.stringToSomeObject(_tmp));
            // Any nonzero stored value reads as true, matching the 1 or 0 written by the insert
            // adapter.
            _item.setExit(_cursor.getInt(_cursorIndexOfIsExit) != 0);
            _item.setPopup(_cursor.getInt(_cursorIndexOfIsPopup) != 0);
            _item.setMenu(_cursor.getInt(_cursorIndexOfIsMenu) != 0);
            _item.setMoreGames(_cursor.getInt(_cursorIndexOfIsMoreGames) != 0);
            _item.setMenuPos(_cursor.getInt(_cursorIndexOfMenuPos));
            _item.setExitPos(_cursor.getInt(_cursorIndexOfExitPos));
            _item.setPopupPos(_cursor.getInt(_cursorIndexOfPopupPos));
            _item.setMoreGamesPos(_cursor.getInt(_cursorIndexOfMoreGamesPos));
            _item.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            _item.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
            _result.add(_item);
         }
      } finally {
         // The cursor is closed and the query released even if mapping a row throws, so neither
         // stays open.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
