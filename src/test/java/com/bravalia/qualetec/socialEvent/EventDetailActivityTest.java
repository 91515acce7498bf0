/*
 * Drives the event-detail screen end to end under Robolectric: it starts the local backend, signs
 * in user u1, opens event e1 and waits until the participants button is shown. It then follows
 * that button's click into the participants list and checks its rows and its invite button. The
 * await helper lets the asynchronous loads finish by draining the main looper until a condition
 * holds.
 */
package com.bravalia.qualetec.socialEvent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EventDetailActivityTest {

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds, and idles the main looper after
     * each sleep so that callbacks posted by background work run. It returns silently on timeout,
     * so the assertion after it is what fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theCreatorOpensTheEventsParticipantsAndMayInvite() throws Exception {
        BackendStub.start();
        UserBeeen me = new UserBeeen();
        me.setUserId("u1");
        // The signed-in user is set before the activity is built, because the assertions expect u1
        // to see the creator's view with the invite button.
        Utils.setUserBeen(me);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("eventId", "e1")).setup().get();
        View participants = detail.findViewById(R.id.bt_participants);
        await(() -> participants.getVisibility() == View.VISIBLE);
        assertEquals("Evening Bhajan", ((TextView) detail.findViewById(R.id.tv_event_title)).getText().toString());

        participants.performClick();
        // getNextStartedActivity returns the intent the click tried to start. Robolectric does not
        // launch it, so the test builds the list activity from that intent itself.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(EventParticipantsListActivity.class.getName(), next.getComponent().getClassName());
        EventParticipantsListActivity list = Robolectric.buildActivity(EventParticipantsListActivity.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for the first rows to arrive, then expects exactly two participants for event e1.
        await(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.invite_button).getVisibility());
    }
}
