/*
 * Declares the Room database that gives access to the promotion DAO and the timestamp DAO, and
 * hands out one process-wide instance. getInstance builds the database lazily under double-checked
 * locking, so callers on any thread share the same object once it exists. Room's builder supplies
 * the concrete subclass that implements the two abstract DAO getters.
 */
package com.lanritec.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.h.database.Dao;
import com.h.database.PromotionDao;

public abstract class PromotionDatabase extends RoomDatabase {

    private static final Object lock = new Object();
    /**
     * Volatile so that a thread reading outside the lock sees a fully built database rather than a
     * partly published reference.
     */
    private static volatile PromotionDatabase instance;

    public abstract PromotionDao promotionDao();
    public abstract Dao timestampDao();

    public static PromotionDatabase getInstance(Context context) {

        if (instance == null) {
            synchronized (lock) {
                // Re-check under the lock so concurrent callers share one instance
                if (instance == null) {
                    Log.d("Promotion_database", "Creating new database instance");
                    // The application context is passed so the long-lived singleton does not keep
                    // the caller's activity or service alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), PromotionDatabase.class, "promotion_database")
                            .build();
                }
            }
        }
        Log.d("Promotion_database", "Getting the database instance");
        return instance;
    }

}
