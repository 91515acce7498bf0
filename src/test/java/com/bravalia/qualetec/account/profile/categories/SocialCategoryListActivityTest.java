/*
 * Picks interest categories from the list the backend stub serves and saves them. The test waits
 * for the loading view to leave, lays out the RecyclerView by hand so rows exist, and toggles
 * rows. It then calls continues and checks the stored user's interests and that the activity is
 * finishing.
 */
package com.bravalia.qualetec.account.profile.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.dana.socialevent.beens.SocialCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialCategoryListActivityTest {

    @Test
    public void theTickedCategoriesBecomeTheStoredUsersInterests() throws Exception {
        BackendStub.start();
        UserBeeen user = new UserBeeen();
        user.setUserId("u1");
        user.setFirstName("Asha");
        Utils.setUserBeen(user);
        SocialCategoryListActivity activity = Robolectric.buildActivity(SocialCategoryListActivity.class).setup().get();
        // The loading view leaving VISIBLE marks the categories as arrived. The loop waits up to
        // 500 × 20 ms, running main-looper tasks after each sleep.
        for (int i = 0; i < 500 && activity.findViewById(R.id.loading_view).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An exact 480 × 800 measure and layout make the RecyclerView bind rows, so getChildAt has
        // children to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        // Row 1 is clicked once and stays ticked. Row 2 is clicked twice, ticking and then
        // unticking it, so only row 1's category, Puja, should remain.
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(2).performClick();
        // Called directly with a null view, and the save path still runs with that argument.
        activity.continues(null);

        List<String> interests = new ArrayList<>();
        for (SocialCategory category : Utils.getUserBeen().getInterestedCategory()) {
            interests.add(category.getCategoryName());
        }
        assertEquals(List.of("Puja"), interests);
        // The user id has to survive the update of interests.
        assertEquals("u1", Utils.getUserBeen().getUserId());
        assertTrue(activity.isFinishing());
    }
}
