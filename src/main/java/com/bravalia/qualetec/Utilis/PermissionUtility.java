/*
 * Checks permissions against the application context and shows short toasts.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.CalendarApplication;

/**
 * Runtime permission checks for the app's own context.
 */
public class PermissionUtility {

    public static boolean hasPermissions(String[] permissions) {
        // An empty array passes; the first permission not granted returns false.
        for (String permission : permissions) {
            // Uses the application context, which is null until CalendarApplication.onCreate has
            // run.
            if (ContextCompat.checkSelfPermission(CalendarApplication.getAppContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
