/*
 * Tests the month calendar widgets. The focused month and year live in the default
 * SharedPreferences under month and year. focus writes them, and send hands a PREVIOUS or NEXT
 * intent straight to a new GridWidgetProvider's onReceive. The tests check the end limits of those
 * steps, the RemoteViews that WidgetViewLoader builds for the focused month, and that once
 * WorkManager runs, the widget views show today's tithi and the next month. shown polls a widget
 * view until its text matches.
 */
package com.bravalia.qualetec.widget_utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class GridWidgetTest {
    /**
     * These action strings must equal the ones the provider checks, since onReceive gets nothing
     * but the action.
     */
    private static final String PREVIOUS = "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH";
    private static final String NEXT = "com.example.android.monthcalendarwidget.action.NEXT_MONTH";

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private void focus(int month, int year) {
        // apply writes to disk asynchronously but updates the in-memory values at once, so the
        // provider reads them right away.
        prefs.edit().putInt("month", month).putInt("year", year).apply();
    }

    private void send(String action) {
        // Calling onReceive directly skips broadcast delivery. The assertions read the preferences
        // as soon as it returns.
        new GridWidgetProvider().onReceive(context, new Intent(action));
    }

    @Test
    public void monthStepsStayBetweenJanuary2025AndDecember2026() {
        // Months are 0-based as in Calendar, so 0 is January and 11 is December. From January
        // 2025, PREVIOUS leaves month 0 and year 2025, and NEXT then moves to 1.
        focus(0, 2025);
        send(PREVIOUS);
        assertEquals(0, prefs.getInt("month", -1));
        assertEquals(2025, prefs.getInt("year", -1));

        send(NEXT);
        assertEquals(1, prefs.getInt("month", -1));

        // At December 2026, NEXT stays at 11 and 2026, while PREVIOUS steps back to 10.
        focus(11, 2026);
        send(NEXT);
        assertEquals(11, prefs.getInt("month", -1));
        assertEquals(2026, prefs.getInt("year", -1));

        send(PREVIOUS);
        assertEquals(10, prefs.getInt("month", -1));
    }

    @Test
    public void loaderDrawsTheFocusedMonthWeekByWeek() {
        focus(1, 2026); // February 2026: 28 days
        RemoteViews[] drawn = new RemoteViews[1];
        // load hands the built RemoteViews to a Kotlin lambda, which must return Unit.INSTANCE.
        // drawn[0] is used right after, so the test relies on the callback running before load
        // returns.
        WidgetViewLoader.INSTANCE.load(context, 1, views -> {
            drawn[0] = views;
            return kotlin.Unit.INSTANCE;
        });

        // apply inflates the RemoteViews into a real view tree under a throwaway parent so that
        // their texts can be read.
        View root = drawn[0].apply(context, new FrameLayout(context));
        assertEquals("February 2026", ((TextView) root.findViewById(R.id.month_label)).getText().toString());
        LinearLayout grid = root.findViewById(R.id.calendar);
        // the weekday row, then 1 to 28 February 2026 in four weeks from Sunday to Saturday
        assertEquals(5, grid.getChildCount());
        // Child 0 is the weekday header, so the weeks are children 1 to 4. 1 February 2026 is a
        // Sunday, so it sits in cell 0 of the first week, and Saturday the 28th sits in cell 6 of
        // the last.
        LinearLayout firstWeek = (LinearLayout) grid.getChildAt(1);
        LinearLayout lastWeek = (LinearLayout) grid.getChildAt(4);
        assertEquals(7, firstWeek.getChildCount());
        assertEquals("1", ((TextView) firstWeek.getChildAt(0)).getText().toString());
        assertEquals("28", ((TextView) lastWeek.getChildAt(6)).getText().toString());
    }

    /** The widget's text once it fits, with the main thread run as a device runs it (a minute at most: workers share the machine). */
    private static String shown(ShadowAppWidgetManager widgets, int widgetId, int viewId, Predicate<String> until) throws Exception {
        // Returns the last text read even if the predicate never matched. The caller's
        // assertEquals then reports what the widget actually showed.
        String text = null;
        // The sleep is the loop's update step. Each round idles the main looper, reads the view,
        // and then waits 20 ms before the next read.
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView view = widgets.getViewFor(widgetId).findViewById(viewId);
            // A view id missing from the current widget tree gives null, and polling continues.
            text = view == null ? null : view.getText().toString();
            if (text != null && until.test(text)) {
                break;
            }
        }
        return text;
    }

    @Test
    public void bothWidgetsShowWhatTheirWorkersDrawWhenTheProvidersEnqueueThem() throws Exception {
        // WorkManager is started before the widgets are created, because the test expects workers
        // enqueued by the providers to draw them.
        SignedIn.startWorkManager();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int panchang = widgets.createWidget(CustomWidgetProvider.class, R.layout.widget_panchang);
        int grid = widgets.createWidget(GridWidgetProvider.class, R.layout.widget_grid);

        // The expected tithi is computed for the current day through the same CalendarDataManager,
        // so the assertion holds on any date.
        String tithi = CalendarDataManager.getInstance().getPanchang(Calendar.getInstance()).getTithi().get(0);
        assertEquals(tithi, shown(widgets, panchang, R.id.tv_tithi, tithi::equals));

        send(NEXT);
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        // Formats the full month name and a four-digit year in the default locale, for example
        // February 2026, to match the label format the loader test expects.
        String nextMonth = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(next.getTime());
        assertEquals(nextMonth, shown(widgets, grid, R.id.month_label, nextMonth::equals));
    }
}
