/*
 * Room database for banner records, with one instance per process. getInstance builds it on first
 * use under the name banner_database; Room resolves the BannerDatabase_Impl subclass, which
 * supplies both DAOs.
 */
package com.privolio.banner_lib.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.e.a.d.repository.BannerDao;
import com.e.a.d.repository.TimestampDao;

public abstract class BannerDatabase extends RoomDatabase {

    public abstract BannerDao bannerDao();
    public abstract TimestampDao timestampDao();
    private static volatile BannerDatabase INSTANCE;
    private static final Object LOCK = new Object();

    public static BannerDatabase getInstance(Context context) {
        // Double-checked locking on LOCK, with the volatile field, builds at most one instance
        // across threads; the application context keeps the database from holding an Activity.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    Log.d("Banner_database", "Creating new database instance");
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            BannerDatabase.class, "banner_database")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
