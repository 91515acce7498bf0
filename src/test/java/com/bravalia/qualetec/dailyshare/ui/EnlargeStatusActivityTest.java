/*
 * Robolectric tests that open EnlargeStatusActivity against BackendStub for a category given by
 * the intent's "screenNumber", "name" and "language" extras. The share image button being enabled
 * is taken as the sign that a category's stories are ready. One test opens a category and waits
 * for its posts to reach the PostDatabase DAO, then opens the category a second time. The other
 * test opens a category with no posts, clicks the WhatsApp and Facebook buttons, and expects
 * sharing to stay disabled.
 */
package com.bravalia.qualetec.dailyshare.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.dailyshare.data.Dao.PostDatabase;
import com.qualetec.horoscope_lib.dao.PostDaoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class EnlargeStatusActivityTest {

    /**
     * Builds and sets up the activity, then polls until the share button turns enabled or 500
     * rounds have passed, which is about 10 s of sleeping in total; the final assert fails the
     * test if the button never enabled.
     */
    private static void openStories(Intent intent) throws InterruptedException {
        EnlargeStatusActivity activity = Robolectric.buildActivity(EnlargeStatusActivity.class, intent).setup().get();
        View share = activity.findViewById(R.id.share_image_button);
        for (int i = 0; i < 500 && !share.isEnabled(); i++) {
            // Idling the main looper runs callbacks posted from background work, and the sleep
            // gives that work time to finish between rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(share.isEnabled());
    }

    @Test
    public void aCategoryOpensAgainFromThePostsItsFirstOpenCached() throws Exception {
        BackendStub.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnlargeStatusActivity.class)
                .putExtra("screenNumber", "cat-en-1").putExtra("name", "Good Morning").putExtra("language", "EN");
        openStories(intent);

        // The DAO is shared through PostDatabase.getInstance, so it sees the posts that the first
        // open stored.
        PostDaoImpl posts = (PostDaoImpl) PostDatabase.getInstance(RuntimeEnvironment.getApplication()).getPostDao();
        AtomicInteger cached = new AtomicInteger();
        // Polls up to 100 times, 20 ms apart, until the read of "cat-en-1" returns at least one
        // post; each read runs on its own thread, and the test joins that thread before checking
        // the count.
        for (int i = 0; i < 100 && cached.get() == 0; i++) {
            Thread reader = new Thread(() -> cached.set(posts.getPosts("cat-en-1", 10, 0).size()));
            reader.start();
            reader.join();
            Thread.sleep(20);
        }
        assertTrue(cached.get() > 0);
        // The second open must enable sharing again now that cached posts for the category exist.
        openStories(intent);
    }

    @Test
    public void theShareButtonsOfACategoryWithoutPostsDoNothing() throws Exception {
        BackendStub.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnlargeStatusActivity.class)
                .putExtra("screenNumber", "cat-with-no-posts").putExtra("name", "Empty").putExtra("language", "EN");
        EnlargeStatusActivity activity = Robolectric.buildActivity(EnlargeStatusActivity.class, intent).setup().get();
        // A fixed 25 rounds of about 20 ms each, because this category has no enabled state to
        // wait for.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Neither click may throw or enable sharing when the category has no posts.
        activity.findViewById(R.id.whatsapp_button).performClick();
        activity.findViewById(R.id.facebook_button).performClick();
        assertFalse(activity.findViewById(R.id.share_image_button).isEnabled());
    }
}
