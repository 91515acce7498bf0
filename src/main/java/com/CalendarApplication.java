package com;

import android.app.Application;
import android.content.Context;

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

    public static Context b() {
        return instance;
    }

    public static Application c() {
        return instance;
    }

    public static Context j() {
        return instance;
    }
}
