/*
 * Posts notifications about the next day's festivals and holidays when the notification preference
 * is on. onReceive gathers the two texts from calendar data for tomorrow and hands each to
 * showNotification, which posts only when the text is non-empty. The channel and id pairs
 * festival/1 and holiday/2 keep the two from replacing each other. Tapping either opens
 * HomeActivity in a fresh task with the type as extra.
 */
package com.bravalia.qualetec.receivers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.CalendarApplication;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;

import java.util.ArrayList;
import java.util.Calendar;

public class TommorrowNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Calendar tommorrow = Calendar.getInstance();
        // Adding one day rolls over month and year ends, so 31 December yields 1 January.
        tommorrow.add(Calendar.DATE, 1);

        if (PreferenceUtills.getInstance(context).IsNatification()) {
            StringBuilder festivalText = new StringBuilder();
            StringBuilder holidayText = new StringBuilder();
            PanchangBeen todayPanchang = CalendarDataManager.getInstance().getPanchang(tommorrow);
            // The size check only guards the call; a list holding only na entries still leaves
            // festivalText empty, and showNotification then posts nothing.
            if (todayPanchang.getFestivals().size() != 0) {
                for (String s : todayPanchang.getFestivals()) {
                    if (!s.equals(CalendarApplication.getInstance().getString(R.string.na))) {
                        festivalText.append(s);
                        festivalText.append(" , ");
                    }
                }
                showNotification(context.getString(R.string.tommorrow_festival), festivalText, "festival", 1, 1);
            }

            // Holidays from every inner list are joined with " , ", leaving a trailing separator,
            // e.g. "X , Y , ".
            ArrayList<ArrayList<CalendarEntry>> holiday = CalendarDataManager.getInstance().getHolidays(tommorrow);
            for (ArrayList<CalendarEntry> calendarEntries : holiday) {
                for (CalendarEntry calendarEntry : calendarEntries) {
                    holidayText.append(calendarEntry.title).append(" , ");
                }
            }
            // Called unconditionally; the empty-text check inside showNotification decides whether
            // anything appears.
            showNotification(context.getString(R.string.tommorrow_Holiday), holidayText, "holiday", 2, 2);
        }
    }

    /**
     * festivalNotificationType becomes the notification id, and notificationType becomes the
     * HomeActivity extra and the PendingIntent request code; both callers pass equal values.
     */
    private void showNotification(String festival, StringBuilder festivalText, String channelId, int festivalNotificationType, int notificationType) {
        if (festivalText.length() != 0) {
            Intent intent = new Intent(CalendarApplication.getInstance(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("type", notificationType);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(CalendarApplication.getInstance());
            stackBuilder.addNextIntentWithParentStack(intent);
            // Separate request codes 1 and 2 keep the festival and holiday PendingIntents
            // distinct, so each keeps its own extra.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(notificationType, PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(CalendarApplication.getInstance(), channelId);
            mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            mNotifyBuilder.setContentTitle(festival);
            mNotifyBuilder.setContentText(festivalText.toString());
            mNotifyBuilder.setPriority(0);
            mNotifyBuilder.setContentIntent(pendingIntent);
            mNotifyBuilder.setAutoCancel(true);

            Notification notification = mNotifyBuilder.build();
            int mNotificationId = festivalNotificationType;
            NotificationManager notificationManager =
                    (NotificationManager) CalendarApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel name equals its id, so settings list the channel as "festival" or
                // "holiday".
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
            if (notificationManager != null) {
                notificationManager.notify(mNotificationId, notification);
            }
        }
    }
}
