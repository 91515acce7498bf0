/*
 * Builds the daily notifications for the current date from calendar data. A festival notification
 * and a holiday notification are posted when today has entries of those kinds. When it has
 * neither, a feature notification is posted instead, its type read from preferences and advanced
 * in a fixed rotation each time. onReceive fills the shared message, context and assets fields
 * that showNotification then reads, so showNotification depends on onReceive having set them. Each
 * notification uses a custom layout holding the message and a language-specific image from the app
 * assets.
 */
package com.bravalia.qualetec.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.CalendarApplication;
import com.bravalia.qualetec.CalendarDataManager;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class TodayNotificationReceiver extends BroadcastReceiver {
    /**
     * Type codes double as the "type" extra sent to HomeActivity, as the PendingIntent request
     * code, and as the values stored under notification_shared_pref.
     */
    private static final int FESTIVAL_NOTIFICATION_TYPE = 1;
    private static final int HOLIDAY_NOTIFICATION_TYPE = 2;
    private static final int HOROSCOPE_NOTIFICATION_TYPE = 3;
    private static final int PANCHANG_NOTIFICATION_TYPE = 4;
    private static final int GRID_NOTIFICATION_TYPE = 5;
    private static final int MUSIC_NOTIFICATION_TYPE = 6;
    private static final int DAILYSTATUS_NOTIFICATION_TYPE = 7;
    private static final int SHUB_NOTIFICATION_TYPE = 8;
    private static final int SELECTRASHI_NOTIFICATION_TYPE = 9;

    /**
     * Captured when the receiver object is created, not when onReceive runs.
     */
    Calendar today = Calendar.getInstance();
    Context context;
    StringBuilder festivalText, holidayText;
    AssetManager assets;
    /**
     * Written by onReceive for festival and holiday notifications and overwritten by
     * showNotification for the rotating types; it fills both the layout text and the content text.
     */
    String message;
    RemoteViews notificationView;
    /**
     * Folder under assets/notification that supplies the image; each switch case sets it except
     * default.
     */
    String imageFolder=null;

    @Override
    public void onReceive(Context context, Intent intent) {
        assets = context.getAssets();
        this.context = context;
        // Nothing is posted when the notification preference is off.
        if (PreferenceUtills.getInstance(context).IsNatification()) {

            Log.e("notification", "festival");
            PanchangBeen todayPanchang = CalendarDataManager.getInstance().getPanchang(today);
            festivalText = new StringBuilder();
            if (todayPanchang.getFestivals().size() != 0) {
                for (String s : todayPanchang.getFestivals()) {
                    // Entries equal to the localized na string are skipped, so a day whose only
                    // festivals are na yields empty text and no festival notification. With
                    // festivals A and B the text becomes "A , B , ", trailing separator included.
                    if (!s.equals(CalendarApplication.getInstance().getString(R.string.na))) {
                        festivalText.append(s).append(" , ");
                    }
                }
                if (festivalText.length() > 0) {
                    message = context.getString(R.string.today_festival) + ":" + festivalText.toString();
                    showNotification(context, "", FESTIVAL_NOTIFICATION_TYPE);
                }
            }
            Log.e("notification", "holiday");
            holidayText = new StringBuilder();
            // Holidays come as a list of lists; every entry of every inner list is joined the same
            // way as festivals.
            ArrayList<ArrayList<CalendarEntry>> holiday = CalendarDataManager.getInstance().getHolidays(today);
            for (ArrayList<CalendarEntry> calendarEntries : holiday) {
                for (CalendarEntry calendarEntry : calendarEntries) {
                    holidayText.append(calendarEntry.title).append(" , ");
                }

            }
            if (holidayText.length() > 0) {
                message = context.getString(R.string.today_holiday) + ":" + holidayText.toString();
                showNotification(context, "", HOLIDAY_NOTIFICATION_TYPE);
            }
            // Only when neither text exists does the rotating feature notification go out, with
            // message cleared so the switch supplies it.
            if (holidayText.length() <= 0 && festivalText.length() <= 0) {
                message = "";
                // Defaults to 4, the panchang type, before anything is stored.
                int type = PreferenceUtills.getInstance(context).getIntData("notification_shared_pref", 4);
                Log.e("notification", "today : " + type);
                showNotification(context, "", type);
            }
        }
    }

    public void showNotification(Context context, String title, int type) {
        notificationView = new RemoteViews(context.getPackageName(), R.layout.custom_notification_layout);

        Log.e("notification", "showNotification : " + type);
        // Every type but holiday shares id 1015, so a new one replaces the earlier notification
        // with that id; holiday uses 1016 so it can appear beside a festival notification.
        int notificationId = 1015;
        if (type == HOLIDAY_NOTIFICATION_TYPE) {
            notificationId = 1016;
        }
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(CalendarApplication.getInstance());
        Intent homeIntent = null;
        // Each type also stores the type to show next time there is no festival or holiday
        switch (type) {
            // Festival and holiday keep the message built in onReceive and leave the stored
            // rotation type untouched.
            case FESTIVAL_NOTIFICATION_TYPE:

                Log.e("notification", "FESTIVAL_NOTIFICATION_TYPE");
                imageFolder="festival";
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", FESTIVAL_NOTIFICATION_TYPE);
                break;
            case HOLIDAY_NOTIFICATION_TYPE:
                Log.e("notification", "HOLIDAY_NOTIFICATION_TYPE");
                imageFolder="holiday";
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", HOLIDAY_NOTIFICATION_TYPE);
                break;
            case HOROSCOPE_NOTIFICATION_TYPE:
                imageFolder="horoscope";

                this.message = this.context.getString(R.string.horoscope_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 9);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", HOROSCOPE_NOTIFICATION_TYPE);
                break;
            case PANCHANG_NOTIFICATION_TYPE:
                imageFolder="panchang";

                this.message = this.context.getString(R.string.panchang_notification_title);
                // Stored values form a cycle: panchang 4 stores 3, horoscope 3 stores 9, select
                // rashi 9 stores 5, grid 5 stores 6, music 6 stores 7, daily status 7 stores 8,
                // muhurat 8 stores 4. With nothing stored, the first plain days show panchang,
                // then horoscope, then select rashi.
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 3);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", PANCHANG_NOTIFICATION_TYPE);
                break;
            case GRID_NOTIFICATION_TYPE:
                imageFolder="grid";

                this.message = this.context.getString(R.string.grid_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 6);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", GRID_NOTIFICATION_TYPE);
                break;
            case MUSIC_NOTIFICATION_TYPE:
                imageFolder="music";

                this.message = this.context.getString(R.string.music_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 7);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", MUSIC_NOTIFICATION_TYPE);

                break;
            case DAILYSTATUS_NOTIFICATION_TYPE:
                imageFolder="status";

                this.message = this.context.getString(R.string.dailystatus_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 8);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", DAILYSTATUS_NOTIFICATION_TYPE);

                break;
            case SHUB_NOTIFICATION_TYPE:
                imageFolder="muhurat";

                this.message = this.context.getString(R.string.shub_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 4);

                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", SHUB_NOTIFICATION_TYPE);

                break;
            case SELECTRASHI_NOTIFICATION_TYPE:
                imageFolder="selectRashi";
                this.message = this.context.getString(R.string.selectRashi_notification_title);
                PreferenceUtills.getInstance(this.context).setIntData("notification_shared_pref", 5);
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", SELECTRASHI_NOTIFICATION_TYPE);
                break;
            // Unknown stored types get a string extra instead of an int and leave message and
            // imageFolder unchanged.
            default:
                homeIntent = new Intent(this.context, HomeActivity.class).putExtra("type", "null");
        }
        // An empty message leaves the tv_text view as the layout defines it.
        if (message != null && message.length() > 0) {

            Log.e("notification2", "showNotification : " + type + " " + message);
            notificationView.setTextViewText(R.id.tv_text, this.message);
        }

        // The path is notification/, the folder, then the language string from
        // Utils.getLanguageForServer lowercased, plus ".jpeg". If opening fails, the stack trace
        // is printed and the notification still posts without an image set.
        try (InputStream imageStream = assets.open("notification/" + imageFolder+"/" + Utils.getLanguageForServer(1).toLowerCase() + ".jpeg")) {
            Bitmap bitmap = BitmapFactory.decodeStream(imageStream);
            notificationView.setImageViewBitmap(R.id.iv_img, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // These flags start HomeActivity in a fresh task, clearing any existing one.
        stackBuilder.addNextIntentWithParentStack(homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Using the type as request code gives each type its own PendingIntent, so one type's
        // extras do not replace another's.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(type, PendingIntent.FLAG_IMMUTABLE);

        // The custom view replaces the standard layout in both collapsed and expanded forms;
        // onReceive always passes an empty title.
        NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context, context.getString(R.string.local_notification_channel_id));
        mNotifyBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        mNotifyBuilder.setContentTitle(title);
        mNotifyBuilder.setContentText(message);
        mNotifyBuilder.setCustomContentView(notificationView);
        mNotifyBuilder.setCustomBigContentView(notificationView);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.setBigContentTitle(title);
        mNotifyBuilder.setStyle(style);
        mNotifyBuilder.setContentIntent(pendingIntent);
        mNotifyBuilder.setDefaults(1);
        mNotifyBuilder.setAutoCancel(true);

        // Post a notification to be shown in the status bar, stream, etc.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; creating a channel that already exists does not
        // change its importance.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.local_notification_channel_id), "localnotify", NotificationManager.IMPORTANCE_DEFAULT);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        if (notificationManager != null) {
            notificationManager.notify(notificationId, mNotifyBuilder.build());
        }

    }
}
