/*
 * Holds the Application instance in a static field from onCreate onward, so any code can reach the
 * context, the Room database and its DAOs without being passed them. Before onCreate runs, the
 * static getters return null.
 */
package com;

import android.app.Application;
import android.content.Context;

import com.bravalia.qualetec.database.dao.CheckListSource;
import com.bravalia.qualetec.database.dao.HolidayDao2;
import com.bravalia.qualetec.database.dao.NotesDao;
import com.bravalia.qualetec.database.dao.PanchangDao;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.google.firebase.FirebaseApp;

/**
 * The app's Application: the one process-wide context that the code reaches statically.
 */
public class CalendarApplication extends Application {
    private static CalendarApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Remote Config reads its options (google_app_id, api key, project id) from resources.
        FirebaseApp.initializeApp(this);
    }

    public static CalendarApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * b, c and j return the same instance as getAppContext; c types it as Application.
     */
    public static Context b() {
        return instance;
    }

    public static Application c() {
        return instance;
    }

    public static Context j() {
        return instance;
    }

    /**
     * The app's one Room database, opened on first use.
     */
    public static CalendarDB getDatabase() {
        // Passes the static instance, so calls made before onCreate hand it null.
        return CalendarDB.getDatabase(instance);
    }

    public static CalendarDB a() {
        return getDatabase();
    }

    public static CalendarDB getAppRepository() {
        return getDatabase();
    }

    /**
     * Each DAO getter asks getDatabase afresh rather than caching. It returns whatever
     * CalendarDB.getDatabase gives for the stored instance.
     */
    public CheckListSource getCheckListDao() {
        return getDatabase().getCheckListDao();
    }

    public NotesDao getNotesDao() {
        return getDatabase().notesDao();
    }

    public HolidayDao2 getDao() {
        return getDatabase().getHolidayDao();
    }

    public PanchangDao getPanchangDao() {
        return getDatabase().getSettingsDao();
    }
}
