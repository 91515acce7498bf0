/*
 * Opens another user's profile with the backend stub running and follows that user. The signed-in
 * user u1 is set in Utils first, and the activity then loads u2 from the stub. A click on follow
 * should raise the follower count and swap the follow and unfollow buttons.
 */
package com.bravalia.qualetec.account.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
public class ProfileViewActivityTest {

    /**
     * Waits up to 500 × 20 ms, about 10 s, for a condition, running main-looper tasks after each
     * sleep so that callbacks queued there take effect. On timeout it returns quietly and leaves
     * the assertions to report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsAnotherUsersProfileAndFollowsThem() throws Exception {
        BackendStub.start();
        UserBeeen me = new UserBeeen();
        me.setUserId("u1");
        // The signed-in user has to be in place before the activity is built.
        Utils.setUserBeen(me);
        ProfileViewActivity activity = Robolectric.buildActivity(ProfileViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfileViewActivity.class).putExtra("userID", "u2")).setup().get();
        TextView name = activity.findViewById(R.id.name);
        TextView followers = activity.findViewById(R.id.followers_count);
        View follow = activity.findViewById(R.id.follow);
        // The follow button turning visible marks the end of the profile load.
        await(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals("Meena", name.getText().toString());
        assertEquals("0", followers.getText().toString());

        follow.performClick();
        // The follower count moving from 0 to 1 marks the follow request as completed.
        await(() -> "1".equals(followers.getText().toString()));
        assertEquals("1", followers.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unfollow).getVisibility());
        assertEquals(View.GONE, follow.getVisibility());
    }
}
