/*
 * Builds the month-grid widget's RemoteViews and hands them to the callback. The month comes from
 * "month" and "year" in default SharedPreferences, falling back to the current ones. It writes the
 * month title, wires the previous, next and reset actions to GridWidgetProvider, then adds a
 * weekday header row and one seven-cell row per week.
 */
package com.bravalia.qualetec.widget_utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import android.preference.PreferenceManager
import com.bravalia.qualetec.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Draws the month-grid widget: the month kept by GridWidgetProvider ("month", "year" in default
 * SharedPreferences, else this month), a row of weekday names and one row per week, today
 * highlighted. The arrows send the provider's previous/next month actions and the title resets it
 * to this month.
 */
object WidgetViewLoader {

    fun load(context: Context, appWidgetId: Int, callback: (RemoteViews) -> Unit) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val today = Calendar.getInstance()
        val month = Calendar.getInstance()
        // Day 1 is set before the month, so a month shorter than today's date cannot roll over. On
        // the 31st, setting February would otherwise land in March.
        month.set(Calendar.DAY_OF_MONTH, 1)
        month.set(Calendar.MONTH, prefs.getInt("month", today.get(Calendar.MONTH)))
        month.set(Calendar.YEAR, prefs.getInt("year", today.get(Calendar.YEAR)))

        val views = RemoteViews(context.packageName, R.layout.widget_grid)
        views.setTextViewText(R.id.month_label, SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.time))
        views.setOnClickPendingIntent(R.id.prev_month_button, monthAction(context, "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH"))
        views.setOnClickPendingIntent(R.id.next_month_button, monthAction(context, "com.example.android.monthcalendarwidget.action.NEXT_MONTH"))
        views.setOnClickPendingIntent(R.id.month_label, monthAction(context, "com.example.android.monthcalendarwidget.action.RESET_MONTH"))
        views.removeAllViews(R.id.calendar)

        val day = month.clone() as Calendar
        // Steps back to the locale's first day of the week. If the month starts on a Sunday and
        // weeks start on Monday, the difference is +1, which lands after day 1, so the next line
        // moves back 7 days to the Monday before.
        day.add(Calendar.DAY_OF_MONTH, day.firstDayOfWeek - day.get(Calendar.DAY_OF_WEEK))
        if (day.after(month)) day.add(Calendar.DAY_OF_MONTH, -7)
        val weekdayFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val header = RemoteViews(context.packageName, R.layout.widget_grid_row)
        // The header walks a copy of the start day, so the weekday names start on the locale's
        // first day of the week.
        val weekday = day.clone() as Calendar
        for (i in 0 until 7) {
            header.addView(R.id.row_container, cell(context, weekdayFormat.format(weekday.time), Color.DKGRAY))
            weekday.add(Calendar.DAY_OF_MONTH, 1)
        }
        views.addView(R.id.calendar, header)

        // Adds a week while the next row starts in the month or before it. The before() check
        // keeps rows going when the leading days fall in the previous year (December ahead of
        // January). The loop stops once a row ends in the next month.
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH) || day.before(month)) {
            val row = RemoteViews(context.packageName, R.layout.widget_grid_row)
            for (i in 0 until 7) {
                val inMonth = day.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                val isToday = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                        day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
                // Today is red even in a neighbouring month's cell. Other days of the month are
                // black, and leading or trailing days are light gray.
                val color = when {
                    isToday -> Color.RED
                    inMonth -> Color.BLACK
                    else -> Color.LTGRAY
                }
                row.addView(R.id.row_container, cell(context, day.get(Calendar.DAY_OF_MONTH).toString(), color))
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            views.addView(R.id.calendar, row)
        }
        callback(views)
    }

    private fun cell(context: Context, text: String, color: Int): RemoteViews {
        val cell = RemoteViews(context.packageName, R.layout.widget_grid_cell)
        cell.setTextViewText(R.id.day_text, text)
        cell.setTextColor(R.id.day_text, color)
        return cell
    }

    private fun monthAction(context: Context, action: String): PendingIntent {
        val intent = Intent(context, GridWidgetProvider::class.java).setAction(action)
        // Each action uses its own request code, taken from the action string's hash.
        return PendingIntent.getBroadcast(context, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
