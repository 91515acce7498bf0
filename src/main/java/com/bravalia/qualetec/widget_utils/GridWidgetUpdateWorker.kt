/*
 * Redraws every GridWidgetProvider widget in two passes. The first pass shows a progress-bar
 * layout with the month buttons' click handlers cleared. The second applies the views
 * WidgetViewLoader builds for each widget ID. WorkManager calls doWork on a background thread, and
 * it always reports success, so it is never retried.
 */
package com.bravalia.qualetec.widget_utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LogUtil

class GridWidgetUpdateWorker(
    private val context: Context,
    worker: WorkerParameters
) : Worker(context, worker) {

    private val logTag = "widgetupdateworker"
    private fun updateAllWidgetViews() {
        val widgetView = RemoteViews(context.packageName, R.layout.progress_bar)
        // Null pending intents clear the click handlers of the month buttons in this placeholder
        // view.
        widgetView.setOnClickPendingIntent(R.id.prev_month_button, null)
        widgetView.setOnClickPendingIntent(R.id.next_month_button, null)
        LogUtil.debug(logTag, "widget remote_config_updated from worker...")

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, GridWidgetProvider::class.java)
        )
        for (widgetId in widgetIds) {
            // The same RemoteViews instance is applied to every widget ID.
            appWidgetManager.updateAppWidget(widgetId, widgetView)
        }
    }
    private fun refreshWidgets() {
        this.updateAllWidgetViews()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        Log.d("check","3")
        val thisWidget = ComponentName(context, GridWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        for (appWidgetId in appWidgetIds) {
            // Each ID is wrapped separately, so an exception for one widget is logged and the loop
            // continues with the rest; the loaded views replace the placeholder through the
            // callback.
            try {
                WidgetViewLoader.load(context, appWidgetId) { remoteViews ->
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
            } catch (e : Exception) {
                Log.d("exception",e.message.toString())
            }
        }

    }

    override fun doWork(): Result {

        refreshWidgets()
        // Success is returned even when loading failed, since exceptions are caught above.
        return Result.success()
    }
}
