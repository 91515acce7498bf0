/*
 * Reacts to two kinds of broadcast. A boot-completed broadcast restarts the manager that schedules
 * notifications, and any intent with a "data" extra has that JSON parsed into a NotificationData
 * and passed to the manager that shows it. The two checks are independent, so one intent can
 * trigger both.
 */
package com.bravalia.qualetec.events;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.network.workmanager.NotificationData;
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification;
import com.bravalia.qualetec.network.workmanager.WorkManagerShowNotification;

public class EventReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        LogUtil.error("alarm_set","in ");
        LogUtil.debug("EventReceiver", String.valueOf(intent.getExtras()));
        // Only the boot-completed action restarts scheduling, and the application context is cast
        // to Application because startManager takes one.
        if (!TextUtils.isEmpty(intent.getAction()) && TextUtils.equals(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            WorkManagerSetNotification.Companion.startManager((Application) context.getApplicationContext());
        }

        if (intent.hasExtra("data")) {
            String payload = intent.getStringExtra("data");
            Gson gson = new Gson();
            // Gson returns null for a null or empty payload, so the show manager can be handed a
            // null NotificationData.
            NotificationData notificationData = gson.fromJson(payload, NotificationData.class);
            WorkManagerShowNotification.Companion.startManager(context, notificationData);
        }
    }
}
