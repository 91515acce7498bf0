/*
 * Wraps the private "ads" SharedPreferences file with typed accessors for the ad-free, horoscope
 * ad-free, first-launch and full-ad flags. getInstance lazily creates one shared instance, and the
 * setters write asynchronously with apply.
 */
package com.bravalia.qualetec.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {
    private static AdPrefs instance = null;
    private final SharedPreferences prefs;

    private AdPrefs(Context context) {
        prefs = context.getSharedPreferences("ads", Context.MODE_PRIVATE);
    }

    /**
     * Only the context passed on the first call is used; contexts passed on later calls are
     * ignored.
     */
    public static AdPrefs getInstance(Context context) {
        if (instance == null)
            instance = new AdPrefs(context);
        return instance;
    }

    public boolean isAdFree() {
        return prefs.getBoolean("adFree", false);
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install stays in first-launch mode until onPurchaseDetails
        // clears the flag.
        return prefs.getBoolean("First", true);
    }

    public boolean isHoroAdFree() {
        return prefs.getBoolean("horoadFree",false);
    }

    public void setAdFree(Boolean free) {
        prefs.edit().putBoolean("adFree", free).apply();
    }

    void setFirstLaunch(Boolean singInSkipped) {
        prefs.edit().putBoolean("First", singInSkipped).apply();
    }
    public void setHoroAdFree(Boolean free) {
        prefs.edit().putBoolean("horoadFree", free).apply();
    }
    public boolean isFullAdAllowed(){
        return prefs.getBoolean("allow_show_full_add",false);
    }
}
