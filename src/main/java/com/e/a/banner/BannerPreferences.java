/*
 * Wraps the "Banpref" shared preferences, which store a yyyy-MM-dd day string per key, and checks
 * whether a stored day is today. One instance is created on first use and reused afterwards.
 */
package com.e.a.banner;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BannerPreferences {
    private static BannerPreferences instance;
    private final SharedPreferences prefs;

    private BannerPreferences(Context context) {
        // From API 24 the file is moved into device-protected storage and read from there; a
        // failed move is only logged.
        if (Build.VERSION.SDK_INT >= 24) {
            Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
            if (!createDeviceProtectedStorageContext.moveSharedPreferencesFrom(context, "Banpref")) {
                Log.w("TAG", "Failed to migrate shared preferences.");
            }
            context = createDeviceProtectedStorageContext;
        }
        this.prefs = context.getSharedPreferences("Banpref", 0);
    }

    public static BannerPreferences getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later contexts are ignored.
            instance = new BannerPreferences(context);
        }
        return instance;
    }

    public boolean isShownToday(String str) {
        if (this.prefs.getString(str, null) == null) {
            return false;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            // Formatting and reparsing today drops the time of day, so equals compares calendar
            // days in the default time zone; an unparseable stored value returns false.
            Date parse = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            Date parse2 = simpleDateFormat.parse(this.prefs.getString(str, new Date().toString()));
            if (parse != null) {
                return parse.equals(parse2);
            }
            return false;
        } catch (ParseException unused) {
            return false;
        }
    }

    public void storeValue(String str, String str2) {
        // The second argument is the key and the first is the value; apply writes asynchronously.
        this.prefs.edit().putString(str2, str).apply();
    }
}
