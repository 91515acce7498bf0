/*
 * Calls `TodayNotificationReceiver` for chosen days of March 2022 and reads back what the shadow
 * `NotificationManager` holds. The notification switch in `PreferenceUtills` gates all posting. A
 * day with a festival or holiday posts those. A day with neither posts a rotating feature
 * notification chosen by the `notification_shared_pref` counter, which is advanced afterwards.
 * Notifications with the same id replace each other, so results from earlier calls can remain.
 */
package com.bravalia.qualetec.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.PreferenceUtillsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodayNotificationReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * `PreferenceUtills` is a singleton, so settings written in one test would otherwise leak into
     * the next.
     */
    @Before
    public void forgetTheInstanceOfAnEarlierTest() throws Exception {
        PreferenceUtillsTest.forgetTheInstance();
    }

    /**
     * `month` is zero-based as in `Calendar`, so 2 is March. `today` is set before `onReceive`, so
     * the receiver uses this date rather than the real one.
     */
    private void receiveOn(int month, int day) {
        TodayNotificationReceiver receiver = new TodayNotificationReceiver();
        receiver.today.set(2022, month, day);
        receiver.onReceive(context, new Intent());
    }

    /**
     * Reads the body text of every notification still posted, not only the latest ones.
     * `String.valueOf` turns a missing text into "null" rather than throwing.
     */
    private List<String> posted() {
        List<String> texts = new ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        }
        return texts;
    }

    @Test
    public void postsTheDaysFestivalAndHolidayOnlyWhileNotificationsAreOn() {
        PreferenceUtills.getInstance(context).setNotofication(false);
        receiveOn(2, 18);
        assertEquals(List.of(), posted());

        PreferenceUtills.getInstance(context).setNotofication(true);
        receiveOn(2, 18);
        // 18 March has both a festival and a holiday, so two notifications are posted.
        assertEquals(List.of("Today's festival:Purnima , ", "Today's holiday:Holi , "), posted());

        // a day with neither: the rotating feature notification, panchang first, horoscope next time
        receiveOn(2, 17);
        // The feature notification reuses the festival's id and replaces it. The holiday from the
        // 18th stays, since nothing on the 17th uses its id.
        assertEquals(List.of("See today's panchang", "Today's holiday:Holi , "), posted());
        // The counter started at its default, showed the panchang notification and now holds 3, so
        // the next feature-only day rotates on.
        assertEquals(3, PreferenceUtills.getInstance(context).getIntData("notification_shared_pref", 4));
    }

    @Test
    public void eachNotificationOpensItsOwnScreenAndTheFeatureOneShowsItsText() {
        PreferenceUtills.getInstance(context).setNotofication(true);
        PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 4);
        receiveOn(2, 17);
        // The counter is set to 4 before the call, and 4 shows the panchang notification, posted
        // under id 1015.
        Notification panchang = shadowOf(manager).getNotification(1015);
        // The custom layout is inflated into a throwaway `FrameLayout` so its `tv_text` can be
        // read.
        TextView text = panchang.contentView.apply(context, new FrameLayout(context)).findViewById(R.id.tv_text);
        assertEquals("See today's panchang", text.getText().toString());

        // the next day's festival and holiday, each opening its own list
        receiveOn(2, 18);
        assertEquals(1, typeOpenedBy(shadowOf(manager).getNotification(1015)));
        assertEquals(2, typeOpenedBy(shadowOf(manager).getNotification(1016)));
        // `panchang` is the notification object from the 17th, so its intent can still be checked
        // after id 1015 was replaced.
        assertEquals(4, typeOpenedBy(panchang));
    }

    @Test
    public void theShubNotificationHandsTheRotationBackToPanchang() {
        PreferenceUtills.getInstance(context).setNotofication(true);
        // Counter value 8 shows the shub notification. Afterwards the counter is back at 4, so the
        // rotation starts again with panchang.
        PreferenceUtills.getInstance(context).setIntData("notification_shared_pref", 8);
        receiveOn(2, 17);
        assertEquals(8, typeOpenedBy(shadowOf(manager).getNotification(1015)));
        assertEquals(4, PreferenceUtills.getInstance(context).getIntData("notification_shared_pref", 0));
    }

    /**
     * Takes the `type` extra from the last intent saved in the content `PendingIntent`, which is
     * the screen the notification opens. It returns 0 if the extra is absent.
     */
    private static int typeOpenedBy(Notification notification) {
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        return intents[intents.length - 1].getIntExtra("type", 0);
    }
}
