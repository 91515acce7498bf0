/*
 * Dialog button handler that opens the system app-details settings page for this app;
 * checkPermissions in GoogleSignInActivity attaches it to the OK button of its permission-denied
 * dialog.
 */
package com.bravalia.qualetec;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final GoogleSignInActivity activity;

    public AppSettingsClickListener(GoogleSignInActivity googleSignInActivity) {
        this.activity = googleSignInActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GoogleSignInActivity googleSignInActivity = this.activity;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        StringBuilder packageUri = new StringBuilder("package:");
        packageUri.append(googleSignInActivity.getPackageName());
        // The settings action finds the app from a "package:<name>" URI built from the activity's
        // package name.
        intent.setData(Uri.parse(packageUri.toString()));
        googleSignInActivity.startActivity(intent);
    }
}
