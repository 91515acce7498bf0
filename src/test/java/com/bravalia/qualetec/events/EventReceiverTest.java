/*
 * Runs a note reminder through boot and alarm. The test signs a user in through SignedIn, stores a
 * reminder note dated one day ahead and sends ACTION_BOOT_COMPLETED to the app. It then looks for
 * the alarm aimed at EventReceiver, checks its trigger time and fires it through
 * ShadowAlarmManager. Finally it expects a notification whose text is the note's title.
 * SignedIn.stored receives each action together with a condition on its result.
 */
package com.bravalia.qualetec.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.CalendarApplication;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.qualetec.network.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Date;
import java.util.Objects;

/**
 * A reminder through the manifest's receiver: on boot it has WorkManagerSetNotification set the
 * alarm of each stored reminder ahead; when the alarm fires it has WorkManagerShowNotification post
 * the reminder's notification.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReceiverTest {

    @Test
    public void bootSetsTheReminderAlarmAndItsAlarmPostsTheNotification() throws Exception {
        SignedIn.user("reminder@alarm.example");
        // One day ahead, so the reminder still lies in the future when the boot handling schedules
        // it.
        Date at = new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000);
        // The same instant is used for the note's date and its reminder time, so the alarm's
        // trigger time can be compared with it exactly.
        EntityNotes note = new EntityNotes("now", true, at, "Light the lamp", "reminder-1", at, "Evening puja", at, "u");
        SignedIn.stored(() -> CalendarApplication.getDatabase().notesDao().insertNote(note), id -> true);

        CalendarApplication app = CalendarApplication.getInstance();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Keeps only alarms whose PendingIntent targets EventReceiver, because other alarms may
        // also be scheduled; the null checks skip alarms without an operation or an explicit
        // component.
        ScheduledAlarm alarm = SignedIn.stored(() -> alarms.getScheduledAlarms().stream()
                .filter(a -> a.operation != null && shadowOf(a.operation).getSavedIntent().getComponent() != null
                        && EventReceiver.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElse(null), Objects::nonNull);
        assertNotNull(alarm);
        // The alarm must trigger exactly at the reminder time, in milliseconds.
        assertEquals(at.getTime(), alarm.triggerAtTime);

        // Firing the alarm delivers its PendingIntent, which is what leads to the notification
        // being posted.
        alarms.fireAlarm(alarm);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification posted = SignedIn.stored(() -> shadowOf(notifications).getAllNotifications().stream()
                .findFirst().orElse(null), Objects::nonNull);
        assertNotNull(posted);
        // The notification text is the note's title "Evening puja", not its description.
        assertEquals("Evening puja", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
