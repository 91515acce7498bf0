/*
 * Drives a month-calendar home-screen widget. Broadcasts step the focused month back or forward,
 * reset it, or set it to the current month, and the month and year are kept in the default
 * SharedPreferences. After the stored month changes, onReceive calls refreshWidgets, which reads
 * this provider's widget IDs on an IO coroutine and then, on the main thread, enqueues one
 * one-time GridWidgetUpdateWorker request per ID. onEnabled schedules a unique periodic request
 * every three hours and also loads the views directly once. onUpdate and size changes only enqueue
 * a one-time request.
 */
package com.bravalia.qualetec.widget_utils

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GridWidgetProvider: AppWidgetProvider() {

    /**
     * Action strings compared against intent.action in onReceive; any action not listed here falls
     * through to the else branch, which sets the stored month to the current one.
     */
    private val previousMonthAction =
        "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH"
    private val nextMonthAction = "com.example.android.monthcalendarwidget.action.NEXT_MONTH"
    private val resetMonthAction = "com.example.android.monthcalendarwidget.action.RESET_MONTH"
    /**
     * Keys for the focused month (zero-based Calendar.MONTH) and year in the default
     * SharedPreferences.
     */
    private val monthKey = "month"
    private val yearKey = "year"

    /**
     *  Redraws the widget by enqueueing a one-time update work request
     */
    private fun drawWidget(context: Context, appWidgetId: Int) {
        Log.d("Draw issue", "draw widget before utills")
        // Each call enqueues its own one-time request, and the worker redraws every widget of this
        // provider, so calling this once per ID for N widgets queues N requests that each cover
        // all widgets.
        enqueueOneTimeUpdate()
    }

    /**
     *  Refreshes the widgets to reflect data changes.
     */
    private fun refreshWidgets(context: Context) {
        AppWidgetManager.getInstance(context)
        fetchAppWidgetIdsAsync(context)
    }

    private fun fetchAppWidgetIdsAsync(context: Context) {
        // IDs are read on Dispatchers.IO and the loop switches to Main before enqueueing; any
        // exception in the lookup or the enqueue is logged and swallowed, so the caller never sees
        // it. The GlobalScope job is not tied to the receiver's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val thisWidget = ComponentName(context, GridWidgetProvider::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
                withContext(Dispatchers.Main) {
                    for (appWidgetId in appWidgetIds) {
                        drawWidget(context, appWidgetId)
                    }
                }
            } catch (e: Exception) {
                Log.e("GridWidgetProvider", "Error fetching app widget ids", e)
            }
        }
    }
    private fun updateAllWidgets(context: Context?) {
        val manager = AppWidgetManager.getInstance(context)
        LocaleHelper.onAttach(context)
        // context!! throws if the framework passes null; each widget's RemoteViews come back
        // through WidgetViewLoader.load's callback and are pushed with updateAppWidget.
        val widgetIds = manager.getAppWidgetIds(ComponentName(context!!, GridWidgetProvider::class.java))
        for (widgetId in widgetIds) {
            WidgetViewLoader.load(context, widgetId) { remoteViews ->
                manager.updateAppWidget(widgetId, remoteViews)
            }
        }
    }

    private fun schedulePeriodicUpdate() {
        // setRequiresDeviceIdle exists only from API 23 (M), so older devices start from a plain
        // builder; the remaining settings relax battery, network, storage and charging so none of
        // them holds the work back.
        val constraintsBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constraints.Builder().setRequiresDeviceIdle(false)
        } else Constraints.Builder()

        val constraints = constraintsBuilder
            .setRequiresBatteryNotLow(false)
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresStorageNotLow(false)
            .setRequiresCharging(false)
            .build()

        // Runs GridWidgetUpdateWorker every 3 hours after a 5-second initial delay; the tag
        // matches the one used by the one-time requests.
        val request = PeriodicWorkRequest.Builder(GridWidgetUpdateWorker::class.java, 3, TimeUnit.HOURS)
            .setInitialDelay(5000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .addTag("grid_widget_update")
            .build()

        // Unique name with KEEP: if periodic work named grid_widget_update already exists, this
        // new request is dropped, so repeated onEnabled calls leave the first schedule and its
        // timing untouched.
        WorkManager.getInstance(CalendarApplication.getInstance()).enqueueUniquePeriodicWork(
            "grid_widget_update", ExistingPeriodicWorkPolicy.KEEP, request
        )
    }
    private fun enqueueOneTimeUpdate() {
        val data = Data.Builder()
            .putBoolean("grid_update_widget", true)
            .build()
        val request = OneTimeWorkRequest.Builder(GridWidgetUpdateWorker::class.java)
            .addTag("grid_widget_update")
            .setInputData(data)
            .build()
        // Plain enqueue rather than unique work, so every call adds another request; WorkManager
        // is taken from the application instance, not from a caller's context.
        WorkManager.getInstance(CalendarApplication.getInstance()).enqueue(request)
    }

    /**
     * Prints and swallows any exception from scheduling, so onEnabled still goes on to
     * updateAllWidgets.
     */
    fun trySchedulePeriodicUpdate() {
        try {
            schedulePeriodicUpdate()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fires whenever the size of the widget changes, or when it is first added to the homescreen
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // The newOptions bundle is not read; any size change leads to a full redraw through the
        // worker. context!! throws on null.
        drawWidget(context!!, appWidgetId)
    }
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        trySchedulePeriodicUpdate()
        // Scheduling runs first, then the views load directly, so the first widget appears without
        // waiting for the worker's 5-second delay.
        updateAllWidgets(context)
    }
    /**
     *  Listens for updates and responds accordingly
     */
    override fun onReceive(context: Context?, intent: Intent) {
        // super.onReceive dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onAppWidgetOptionsChanged first. Those actions then also reach the else branch below and
        // set the month to the current one.
        super.onReceive(context, intent)

        // A null action throws NullPointerException here, before any branch runs.
        when(Objects.requireNonNull(intent.action)){
            previousMonthAction -> {
                // Get our month out of SharedPreferences, defaulting to this currentMonth if it's not there
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val calendar = Calendar.getInstance()
                val month = prefs.getInt(monthKey, calendar.get(Calendar.MONTH))
                val year = prefs.getInt(yearKey, calendar.get(Calendar.YEAR))
                // The day is set to 1 before the month so a lenient Calendar cannot roll over. On
                // the 31st, setting month 1 (February) would otherwise land in March.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.YEAR, year)
                calendar.add(Calendar.MONTH, -1)
                // Stepping back into month 11 of 2024 returns early and skips both the save and
                // refreshWidgets. For example, stored month 0 of 2025 minus one month gives
                // 11/2024, so the widget stays on January 2025.
                if(calendar.get(Calendar.YEAR) == 2024 && calendar.get(Calendar.MONTH) == 11){return}
                // Store the new month to SharedPreferences
                prefs.edit()
                    .putInt(monthKey, calendar.get(Calendar.MONTH))
                    .putInt(yearKey, calendar.get(Calendar.YEAR))
                    .apply()

                Log.d("caldateyear",""+calendar.get(Calendar.YEAR)+calendar.get(Calendar.MONTH))
            }
            nextMonthAction -> {
                // Get our month out of SharedPreferences, defaulting to this currentMonth if it's not there
                val prefs : SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context)
                val calendar = Calendar.getInstance()
                val month = prefs.getInt(monthKey, calendar.get(Calendar.MONTH))
                val year = prefs.getInt(yearKey, calendar.get(Calendar.YEAR))
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.YEAR, year)
                calendar.add(Calendar.MONTH, 1)
                // This is the forward counterpart of the check in the previous-month branch:
                // stored month 11 of 2026 plus one gives month 0 of 2027, which returns without
                // saving or refreshing.
                if(calendar.get(Calendar.YEAR) == 2027 && calendar.get(Calendar.MONTH) == 0){return}

                // Store the new month to SharedPreferences
                prefs.edit()
                    .putInt(monthKey, calendar.get(Calendar.MONTH))
                    .putInt(yearKey, calendar.get(Calendar.YEAR))
                    .apply()
                Log.d("caldateyear",""+calendar.get(Calendar.YEAR)+calendar.get(Calendar.MONTH))
            }
            resetMonthAction -> {
                // Set the focused month back to this month
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .remove(monthKey)
                    .remove(yearKey)
                    .apply()
            }
            else -> {
                // Any other action (such as a date, time or time zone change) sets the focused month back to this month
                val prefs : SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context)
                // Unlike the reset branch, this stores explicit values, which the previous and
                // next branches then read instead of their current-date defaults.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                prefs.edit()
                    .putInt(monthKey, calendar.get(Calendar.MONTH))
                    .putInt(yearKey, calendar.get(Calendar.YEAR))
                    .apply()
            }
        }
        // Every branch reaches this call except the two early returns; it throws if context is
        // null.
        refreshWidgets(context!!)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The given IDs are not used, because the worker redraws every widget of this provider.
        enqueueOneTimeUpdate()
    }

}
