package affiliate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AffiliateViewModelTest {

    /**
     * POSTs an empty body to the item's click endpoint and returns the response text, so each call
     * both adds a click and reads the resulting count. Closing the output stream sends the request
     * before the response is read.
     */
    private static String clickOnce(String backend, String id) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/api/affiliates/" + id + "/click").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.getOutputStream().close();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void theFeaturedItemsLoadAndAClickIsCounted() throws Exception {
        String backend = BackendStub.start();
        AffiliateViewModel viewModel = new AffiliateViewModel();
        AtomicReference<List<AffiliateUIModel>> loaded = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // The callback only stores its result because it arrives later on the main looper; the
        // loop below waits for it.
        viewModel.fetchAffiliates(new AffiliateLoadCallback() {
            @Override
            public void onLoaded(ArrayList<AffiliateUIModel> data) {
                loaded.set(data);
            }

            @Override
            public void onError(String message) {
                // A null message becomes "" so that the wait loop, which checks for null, still
                // ends on an error.
                error.set(message == null ? "" : message);
            }
        });
        // Waits at most 200 rounds of 25 ms (about 5 s), running the main looper each round so a
        // delivered answer reaches the callback. It stops as soon as either reference is set.
        for (int i = 0; i < 200 && loaded.get() == null && error.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        List<AffiliateUIModel> items = loaded.get();
        // On a failed load, the error text becomes the assertion's message.
        assertNotNull(error.get(), items);
        assertEquals(3, items.size());
        assertEquals("Brass diya set", items.get(0).getItemName());
        assertTrue(items.get(0).getAmazon());
        assertFalse(items.get(2).getAmazon());
        assertEquals(backend + "/api/media/icon.png", items.get(0).getImage());

        // trackClick gives no callback, so the test polls. Every 25 ms it adds its own click and
        // reads the count, stopping at 2 (trackClick's click plus this one), at most 100 tries.
        // Both JSON spacings are matched.
        viewModel.trackClick("af2");
        String after = null;
        for (int i = 0; i < 100; i++) {
            Thread.sleep(25);
            after = clickOnce(backend, "af2");
            if (after.contains("\"clicks\": 2") || after.contains("\"clicks\":2")) break;
        }
        // Spaces are stripped so either spacing passes; the last response becomes the failure
        // message.
        assertTrue(after, after.replace(" ", "").contains("\"clicks\":2"));
    }

    @Test
    public void theAdapterShowsItsItemsAtTheGivenSizeAndReportsTaps() {
        List<String> taps = new ArrayList<>();
        // The listener records taps as "position:id". 300 and 500 are the row width and height,
        // checked below.
        AffiliateAdapter adapter = new AffiliateAdapter(null, RuntimeEnvironment.getApplication(),
                (position, item) -> taps.add(position + ":" + item.get_id()), 300, 500);
        List<AffiliateUIModel> items = new ArrayList<>();
        items.add(new AffiliateUIModel("af1", "Brass diya set", null, "₹ 299", "https://www.amazon.example/dp/diya", true));
        // This item has no price, so its price view must be hidden, unlike the first item's.
        items.add(new AffiliateUIModel("af3", "Puja thali", null, null, "", false));
        adapter.setItems(items);
        assertEquals(2, adapter.getItemCount());

        RecyclerView recycler = new RecyclerView(RuntimeEnvironment.getApplication());
        recycler.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // Exact 1000×1000 measuring and layout make the RecyclerView create and bind its rows. Two
        // 300-wide rows take 600, so both are laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, 1000);
        assertEquals(2, recycler.getChildCount());
        View second = recycler.getChildAt(1);
        assertEquals(300, second.getLayoutParams().width);
        assertEquals(500, second.getLayoutParams().height);
        assertEquals("Puja thali", ((TextView) second.findViewById(R.id.affiliate_name)).getText().toString());
        assertEquals(View.GONE, second.findViewById(R.id.affiliate_price).getVisibility());
        assertEquals(View.VISIBLE, recycler.getChildAt(0).findViewById(R.id.affiliate_price).getVisibility());
        // A tap on the second row must report position 1 with id af3.
        second.performClick();
        assertEquals(List.of("1:af3"), taps);
        // Runs anything the tap posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
