/*
 * Exercises the promotion repository under Robolectric against BackendStub. Loads for EXIT, MENU
 * and POPUP come back in different orders of the same three promotions, and the tests check those
 * orders. Between loads the test rewrites the table and the fetch timestamp through onDisk, which
 * runs on the repository's single executor behind its queued writes. This proves two things: a
 * load within a day reads the table, and a timestamp 25 hours old forces a fresh fetch that
 * restores all three rows. load wraps the callback API into a blocking call.
 */
package com.h.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.bravalia.qualetec.BackendStub;
import com.lanritec.constant.PromotionCallback;
import com.lanritec.database.PromotionDatabase;
import com.lanritec.model.PromotionDataFetchTimeStamp;
import com.lanritec.model.PromotionResponseData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PromotionRepositoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    /**
     * Promoted apps for the popup, exit and menu: fetched for the app key and stored, served from
     * the table ordered by the asked placement for 24 hours, fetched again after that.
     */
    @Test
    public void promotionsAreCachedForADayAndOrderedByPlacement() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PromotionDatabase db = PromotionDatabase.getInstance(context);
        PromotionDao promotions = db.promotionDao();
        // The cast gives access to getLatest, clear and insert, used below.
        TimestampDao timestamps = (TimestampDao) db.timestampDao();

        List<PromotionResponseData> exit = load(context, "EXIT");
        // Each placement has its own order. EXIT puts p-a3 first, and MENU below puts p-a2 first.
        assertEquals(Arrays.asList("p-a3", "p-a1", "p-a2"), guids(exit));
        assertEquals("com.example.stories", exit.get(0).getAppToPromoteObject().getBundleId());
        // Read after the writes the first load queued, so all three fetched rows are in the table.
        assertEquals(3, onDisk(promotions::getAllPromotions).size());
        assertNotNull(onDisk(timestamps::getLatest));

        assertEquals(Arrays.asList("p-a2", "p-a3", "p-a1"), guids(load(context, "MENU")));
        // Leaves only p-a2 (index 2 of the EXIT order) in the table. The backend serves three
        // promotions, so a one-item POPUP result proves the load read the table.
        onDisk(() -> {
            promotions.deleteAll();
            promotions.insertAll(Collections.singletonList(exit.get(2)));
            return null;
        });
        assertEquals(Collections.singletonList("p-a2"), guids(load(context, "POPUP")));

        PromotionDataFetchTimeStamp yesterday = new PromotionDataFetchTimeStamp();
        // 25 × 3600 × 1000 = 90,000,000 ms ago, one hour past the 24-hour limit.
        yesterday.setTimestamp(System.currentTimeMillis() - 25 * 3600 * 1000L);
        onDisk(() -> {
            // Clearing first removes the fresh timestamp from the first load, so only the stale
            // one remains.
            timestamps.clear();
            timestamps.insert(yesterday);
            return null;
        });
        // The stale timestamp forces a fetch. POPUP order then shows all three again, and the
        // table is refilled to three rows.
        assertEquals(Arrays.asList("p-a1", "p-a2", "p-a3"), guids(load(context, "POPUP")));
        assertEquals(3, onDisk(promotions::getAllPromotions).size());
    }

    private static List<String> guids(List<PromotionResponseData> list) {
        List<String> guids = new ArrayList<>();
        for (PromotionResponseData data : list) {
            guids.add(data.getGuid());
        }
        return guids;
    }

    /**
     * The filter is passed through as the placement. The result list records each onSuccess call,
     * so the size check below also catches a second success call.
     */
    private static List<PromotionResponseData> load(Context context, String filter) throws Exception {
        List<List<PromotionResponseData>> result = new ArrayList<>();
        String[] failure = new String[1];
        CountDownLatch done = new CountDownLatch(1);
        PromotionRepository.getInstance().loadPromotions(context, filter, "", "com.bravalia.qualetec", new PromotionCallback() {
            @Override
            public void onSuccess(List<PromotionResponseData> list) {
                result.add(list);
                done.countDown();
            }

            @Override
            public void onFailure(int code, String message) {
                failure[0] = code + " " + message;
                done.countDown();
            }
        });
        // Up to 400 × 25 ms = 10 s, idling the main looper between waits so a callback posted
        // there can run.
        for (int i = 0; i < 400 && !done.await(25, TimeUnit.MILLISECONDS); i++) {
            ShadowLooper.idleMainLooper();
        }
        // On failure or timeout this shows "code message", or null if neither callback fired.
        assertEquals("no promotions: " + failure[0], 1, result.size());
        return result.get(0);
    }

    /**
     * Runs on the repository's single thread, after the writes that a response queued there.
     */
    private static <T> T onDisk(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        ExecutorProvider.getInstance().getSingleExecutor().execute(task);
        return task.get(10, TimeUnit.SECONDS);
    }
}
