/*
 * Keeps one shared Room database for status categories, created on first demand. Double-checked
 * locking on LOCK ensures racing callers get the same instance. Access goes through the BaseDao
 * returned by getStatusCategaryDao, which the concrete subclass implements.
 */
package com.bravalia.qualetec.dailyshare.data.Dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualetec.horoscope_lib.dao.BaseDao;

public abstract class StatusCategoryDatabase extends RoomDatabase {

    // For Singleton instantiation
    private static final String LOG_TAG = "statusCategory_database";
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "statusCategory_database";
    /**
     * Volatile so that the unsynchronised null check sees either null or a completely built
     * database, never a partly built one.
     */
    private static volatile StatusCategoryDatabase sInstance;

    public abstract BaseDao getStatusCategaryDao();

    public static StatusCategoryDatabase getInstance(Context context) {

        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {

                Log.d(LOG_TAG, "Creating new database instance");
                // The application context keeps the singleton from holding any activity alive.
                // Context arguments on calls after creation are not used.
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                        StatusCategoryDatabase.class, StatusCategoryDatabase.DATABASE_NAME);
                // On a schema version change with no registered migration, Room recreates the
                // tables empty instead of throwing, so stored categories are discarded.
                builder.fallbackToDestructiveMigration();
                sInstance = (StatusCategoryDatabase) builder.build();
                }
            }
        }
        Log.d(LOG_TAG, "Getting the database instance");
        // Non-null here unless build() threw.
        return sInstance;
    }
}
