/*
 * Declares the Room database with one accessor per DAO and keeps a single instance per process.
 * getInstance builds it lazily with double-checked locking: the volatile field lets other threads
 * see a fully built instance, and the lock keeps two first callers from each building one.
 */
package com.qualetec.horoscope_lib.database;

import android.content.Context;
import android.util.Log;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Database definition, has accessors for the DAOs.
 */
public abstract class HoroscopeDatabase extends RoomDatabase {

    public abstract HoroscopeDao getHoroscopeDao();

    public abstract DailyTimestampDao getDailyTimestampDao();

    public abstract MonthlyTimestampDao getMonthlyTimestampDao();

    public abstract YearlyTimestampDao getYearlyTimestampDao();

    private static volatile HoroscopeDatabase horoscopeDatabaseInstance;

    private final static Object instanceLock = new Object();


    public static HoroscopeDatabase getInstance(Context context) {
        if (horoscopeDatabaseInstance == null) {
            synchronized (instanceLock) {
                if (horoscopeDatabaseInstance == null) {
                    Log.d("Horoscope_database", "Creating new database instance");
                    RoomDatabase.Builder<HoroscopeDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            HoroscopeDatabase.class, "horoscope_database");
                    // When the schema version changes and no migration is given, the tables are
                    // dropped and recreated, so stored horoscopes and timestamps are lost instead
                    // of the open failing.
                    builder.fallbackToDestructiveMigration();
                    horoscopeDatabaseInstance = builder.build();
                }
            }
        }
        Log.d("Horoscope_database", "Getting the database instance");
        return horoscopeDatabaseInstance;
    }

}
