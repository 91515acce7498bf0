/*
 * Clears the post database, then opens the category details activity with a category id and name
 * passed as intent extras, against the stub backend. It waits for the progress view to hide and
 * lays out the post list. It then checks the title, the item count including the ad row, and the
 * first post's title. Last, it checks that tapping the first image starts the full-screen image
 * activity.
 */
package com.bravalia.qualetec.dailyshare.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.dailyshare.data.Dao.PostDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsPageActivityTest {

    @Test
    public void listsTheCategorysPostsAndOpensAnImageFullScreen() throws Exception {
        BackendStub.start();
        // as on a new install: the stories test of the same run may have cached this category's posts
        Thread clear = new Thread(PostDatabase.getInstance(RuntimeEnvironment.getApplication())::clearAllTables);
        clear.start();
        clear.join();
        // The "type" extra carries the category id, and the "name" extra carries the title the
        // page shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailsPageActivity.class)
                .putExtra("type", "cat-en-1").putExtra("name", "Good Morning");
        CategoryDetailsPageActivity activity = Robolectric.buildActivity(CategoryDetailsPageActivity.class, intent).setup().get();
        // Polls up to 500 times at 20 ms each, sleeping before each idle so that background
        // loading has time to post its result.
        for (int i = 0; i < 500 && activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Good Morning", ((TextView) activity.findViewById(R.id.tv_category_details_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rc_post);
        // Measure and layout make the RecyclerView create the child views that are read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // the page's 11 posts and the ad row after the tenth
        assertEquals(12, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        // The newest post, number 12, comes first.
        assertEquals("Good Morning 12", ((TextView) first.findViewById(R.id.post_title)).getText().toString());

        first.findViewById(R.id.post_image).performClick();
        // Robolectric records the intent started by the click without launching it, so its
        // component names the activity that was asked for.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenImageViewActivity.class.getName(), next.getComponent().getClassName());
    }
}
