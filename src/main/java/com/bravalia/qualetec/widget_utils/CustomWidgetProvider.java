/*
 * Keeps the home-screen widget fresh by handing all rendering to WidgetUpdateWorker through
 * WorkManager, never touching RemoteViews itself. The first time the widget is enabled it enqueues
 * a unique periodic job named "UpdateWidget" that runs every three hours. Each onUpdate call
 * enqueues a unique one-time job named "widget_update". A date, time or time-zone broadcast that
 * reaches onReceive is turned into an onUpdate call. The worker then looks up and redraws every
 * instance of this provider on its own.
 */
package com.bravalia.qualetec.widget_utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.LogUtil;

import java.util.concurrent.TimeUnit;

@Keep
public class CustomWidgetProvider extends AppWidgetProvider {


    private final String TAG = "widget_provider";
    /**
     * Request code that WidgetUpdateObserver uses for the PendingIntent that opens HomeActivity
     * when the widget is tapped.
     */
    public static final int KEY_REQUEST_CODE_102 = 102;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtil.debug(TAG, "widget update method called");
        // appWidgetIds is not passed along, because the worker looks up all current instances
        // itself.
        updateWidgetViaWorkManager();

    }


    /**
     * Any exception from scheduling is printed and swallowed, so onEnabled cannot fail because of
     * WorkManager.
     */
    public void initializeWorkManager() {
        try {
            initializeWidgetUpdateWorkManager();
            LogUtil.debug(TAG, "work manager initialized ..");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Schedules a unique periodic widget refresh every three hours.
    private void initializeWidgetUpdateWorkManager() {
        PeriodicWorkRequest.Builder periodicWorkRequest = null;
        Constraints.Builder builder = null;
        // Both branches build the same three-hour request with a 5-second initial delay. Only the
        // M-and-later branch also calls setRequiresDeviceIdle(false).
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder = new Constraints.Builder();
            periodicWorkRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 3, TimeUnit.HOURS)
                    .setInitialDelay(5000, TimeUnit.MILLISECONDS);
            builder.setRequiresDeviceIdle(false);
        } else {
            periodicWorkRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 3, TimeUnit.HOURS)
                    .setInitialDelay(5000, TimeUnit.MILLISECONDS);
            builder = new Constraints.Builder();
        }
        // Every constraint is relaxed, so the refresh may run with no network, on a low battery,
        // with low storage or while not charging.
        builder.setRequiresBatteryNotLow(false);
        builder.setRequiredNetworkType(NetworkType.NOT_REQUIRED);
        builder.setRequiresStorageNotLow(false);
        builder.setRequiresCharging(false);

        PeriodicWorkRequest request = periodicWorkRequest.setConstraints(builder.build())
                .addTag("UpdateWidget")
                .build();
        // With KEEP, an existing "UpdateWidget" schedule wins and this request is discarded.
        // Enabling the widget again therefore does not reset the three-hour cadence.
        WorkManagerImpl.getInstance(CalendarApplication.getInstance()).enqueueUniquePeriodicWork("UpdateWidget",
                ExistingPeriodicWorkPolicy.KEEP, request);


    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        initializeWorkManager();
    }

    private void updateWidgetViaWorkManager() {
        Data.Builder dataFirst = new Data.Builder();
        dataFirst.putBoolean("update_widget", true);


        OneTimeWorkRequest updateWidgetRequest =
                new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                        .addTag("widget_update")
                        .setInputData(dataFirst.build())
                        .build();

        // With KEEP, a "widget_update" job that is still pending or running makes this request a
        // no-op. A burst of update calls or broadcasts therefore collapses into one refresh.
        WorkManagerImpl.getInstance(CalendarApplication.getInstance()).enqueueUniqueWork("widget_update",
                ExistingWorkPolicy.KEEP, updateWidgetRequest);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call dispatches the standard widget actions, such as update and enable,
        // to onUpdate and onEnabled. Any action not listed in the switch below has no further
        // effect.
        super.onReceive(context, intent);

        switch (intent.getAction()) {
            case Intent.ACTION_DATE_CHANGED:
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_TIMEZONE_CHANGED:
                LogUtil.debug(TAG, "widget update request...");
                AppWidgetManager appmanger = AppWidgetManager.getInstance(context);
                // Re-enters onUpdate with this provider's current widget ids, so time changes
                // trigger the same one-time refresh.
                onUpdate(context, appmanger, appmanger.getAppWidgetIds(new ComponentName(context, CustomWidgetProvider.class)));
                break;
        }

    }
}
