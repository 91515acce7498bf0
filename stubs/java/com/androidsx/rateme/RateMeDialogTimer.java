// Stand-in for the rate-me dialog library (com.androidsx.rateme): counts the app's starts and the
// days since the first one, and tells when the rate prompt is due.
package com.androidsx.rateme;

import android.content.Context;
import android.content.SharedPreferences;

public final class RateMeDialogTimer {
    private static final String PREFS = "rate_me";
    private static final String FIRST_START = "first_start";
    private static final String LAUNCHES = "launches";
    private static final String OPT_OUT = "opt_out";

    private RateMeDialogTimer() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void onStart(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(FIRST_START, 0) == 0) {
            editor.putLong(FIRST_START, System.currentTimeMillis());
        }
        editor.putInt(LAUNCHES, prefs.getInt(LAUNCHES, 0) + 1).apply();
    }

    /** True once the app was first started at least installDays ago and launchTimes times. */
    public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getBoolean(OPT_OUT, false)) {
            return false;
        }
        long first = prefs.getLong(FIRST_START, 0);
        long days = first == 0 ? 0 : (System.currentTimeMillis() - first) / (24L * 60 * 60 * 1000);
        return days >= installDays && prefs.getInt(LAUNCHES, 0) >= launchTimes;
    }

    /** After "never" or a rating the prompt is not due again. */
    static void setOptOut(Context context) {
        prefs(context).edit().putBoolean(OPT_OUT, true).apply();
    }

    /** "Remind me later" starts the count again. */
    static void clearCount(Context context) {
        prefs(context).edit().putLong(FIRST_START, System.currentTimeMillis()).putInt(LAUNCHES, 0).apply();
    }
}
