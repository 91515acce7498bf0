/*
 * Holds one process-wide Room database for post rows, built lazily on the first getInstance call.
 * Double-checked locking on LOCK makes concurrent first callers share a single instance. The DAO
 * comes from the abstract getPostDao, which the concrete subclass supplies.
 */
package com.bravalia.qualetec.dailyshare.data.Dao;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.qualetec.horoscope_lib.dao.PostDao;

public abstract class PostDatabase extends RoomDatabase {

    // For Singleton instantiation
    private static final String LOG_TAG = "post_database";
    private static final Object LOCK = new Object();
    private static final String DATABASE_NAME = "post_database";
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * built database.
     */
    private static volatile PostDatabase sInstance;

    public abstract PostDao getPostDao();

    public static PostDatabase getInstance(Context context) {

        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                Log.d(LOG_TAG, "Creating new database instance");
                // Uses the application context so the singleton does not hold on to an activity.
                // The context passed on any later call is ignored once the instance exists.
                RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                        PostDatabase.class, PostDatabase.DATABASE_NAME);
                // If the stored schema version differs and no migration is registered, Room drops
                // and recreates the tables, so saved rows are lost rather than the open failing.
                builder.fallbackToDestructiveMigration();
                sInstance = (PostDatabase) builder.build();
                }
            }
        }
        Log.d(LOG_TAG, "Getting the database instance");
        // Never null after the block above, unless build() throws.
        return sInstance;
    }
}
