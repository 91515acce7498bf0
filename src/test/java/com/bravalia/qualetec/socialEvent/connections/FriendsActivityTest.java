/*
 * Checks that the friends screen fills two lists for user u1, the people the user follows and the
 * user's followers, by reading the titles the rows render. names waits for the adapter to hold
 * rows, then forces a layout so the RecyclerView creates child views that can be read.
 */
package com.bravalia.qualetec.socialEvent.connections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FriendsActivityTest {

    /**
     * Returns the title text of each row currently laid out. Without the measure and layout at 480
     * by 800, the RecyclerView would have no children here and the list would come back empty.
     * Only rows that fit in that 800-pixel height are returned.
     */
    private static List<String> names(RecyclerView list) throws InterruptedException {
        // Runs up to 500 rounds of a 20 ms sleep plus a main-looper idle, about ten seconds, until
        // the adapter reports a row.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_title)).getText().toString());
        }
        return names;
    }

    /** Asha follows Gopal and Meena follows her (the stand-in's follows; another test may have her follow Meena too). */
    @Test
    public void friendsAreWhomTheUserFollowsAndFollowersWhoFollowTheUser() throws Exception {
        UserBeeen me = new UserBeeen();
        me.setUserId("u1");
        Utils.setUserBeen(me);
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();

        // Uses contains rather than equality, since the friends list may hold more follows. The
        // followers list must match exactly.
        assertTrue(names(activity.findViewById(R.id.friends_recycler)).contains("Gopal Iyer"));
        assertEquals(List.of("Meena Shah"), names(activity.findViewById(R.id.followers_recycler)));
    }
}
