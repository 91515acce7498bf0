package com.outline.support.helper;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Code that the generated database classes share: a pragma run, a column map filled with its last
 * column, and a validation message.
 */
public final class OutlineSupport {

    private OutlineSupport() {
    }

    /**
     * Runs the pragma and tells whether a transaction is still open on the database.
     */
    public static boolean runPragma(SupportSQLiteDatabase db, String sql) {
        Cursor cursor = db.query(sql);
        cursor.close();
        return db.inTransaction();
    }

    /**
     * Puts the column under its name and returns a new set sized for the table's foreign keys.
     */
    public static <V> HashSet putAndCreateSet(HashMap<String, V> columns, String name, V column, int size) {
        columns.put(name, column);
        return new HashSet(size);
    }

    public static String concat(String start, Object expected, String middle, Object found) {
        return start + expected + middle + found;
    }
}
