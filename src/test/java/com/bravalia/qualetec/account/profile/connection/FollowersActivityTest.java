/*
 * Shows a list of users passed in the launch intent, with no network call. Two ResponseFollow
 * entries and a title go in as extras. The test reads back the title, the followers section's
 * visibility, the adapter count and the first row's name.
 */
package com.bravalia.qualetec.account.profile.connection;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FollowersActivityTest {

    @Test
    public void listsTheUsersItIsGivenUnderItsTitle() {
        ArrayList<ResponseFollow> followers = new ArrayList<>();
        // User names are derived from the full names, so "Asha Rao" becomes "asha_rao".
        for (String name : new String[]{"Asha Rao", "Meena Shah"}) {
            ResponseFollow follow = new ResponseFollow();
            follow.setFullName(name);
            follow.setUserName(name.toLowerCase().replace(' ', '_'));
            followers.add(follow);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowersActivity.class)
                .putExtra("datalist", followers).putExtra("title", "Followers");
        FollowersActivity activity = Robolectric.buildActivity(FollowersActivity.class, intent).setup().get();

        assertEquals("Followers", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_followers).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_followers);
        // An exact measure and layout bind the rows, so child 0 exists when it is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The count matches the two entries given, and child 0 shows the first entry in list
        // order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha Rao", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_title)).getText().toString());
    }
}
