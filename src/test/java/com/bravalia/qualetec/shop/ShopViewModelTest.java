/*
 * Covers the shop banners. `load` calls `fetchShopBanners` and pumps the main looper until the
 * banners LiveData has a value. The first test checks two banners in order with their key-value
 * pairs, image URL and start date, and that an unreachable backend leaves the LiveData null. The
 * second puts a `BannerItems` fragment into a bare activity and checks the tap callback's
 * arguments.
 */
package com.bravalia.qualetec.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.shop.banner.data.ShopBannerResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ShopViewModelTest {

    /**
     * Idles before each check so a value posted from a background thread is delivered. It gives up
     * after 200 rounds of 25 ms and then returns null.
     */
    private static List<ShopBannerResponse> load(ShopViewModel viewModel) throws InterruptedException {
        viewModel.fetchShopBanners();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (viewModel.getShopBanners().getValue() != null) break;
            Thread.sleep(25);
        }
        return viewModel.getShopBanners().getValue();
    }

    @Test
    public void theSwitchedOnBannersOfTheLanguageArriveByPositionWithTheirTypeAndDates() throws Exception {
        String backend = BackendStub.start();
        List<ShopBannerResponse> banners = load(new ShopViewModel());
        assertNotNull(banners);
        assertEquals(2, banners.size());
        ShopBannerResponse first = banners.get(0);
        assertEquals("sb1", first.get_id());
        assertEquals("kundaliPDF", first.getCustomKeyValuePairs().get(0).getKey());
        assertEquals("kundali_pdf", first.getCustomKeyValuePairs().get(0).getValue());
        // The image is expected as the backend base URL plus `/api/media/banner.png`, so relative
        // media paths are resolved against `backend.url`.
        assertEquals(backend + "/api/media/banner.png", first.getImage());
        // The year is read in UTC so the local time zone of the test machine cannot shift the
        // start date into another year.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.setTime(first.getStartDate());
        assertEquals(2024, start.get(Calendar.YEAR));
        assertEquals("shopURL", banners.get(1).getCustomKeyValuePairs().get(0).getKey());
        assertEquals("https://shop.example/categoryItems/puja", banners.get(1).getLink());

        // Port 9 on the local host is expected to refuse connections, so the fetch fails.
        System.setProperty("backend.url", "http://127.0.0.1:9");
        try {
            ShopViewModel offline = new ShopViewModel();
            offline.fetchShopBanners();
            // With no value expected there is no condition to stop on, so this waits a fixed 40
            // rounds, about one second, before checking.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertNull(offline.getShopBanners().getValue());
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void aBannerPageReportsItsLinkTypeValueAndIdWhenTapped() {
        List<String> clicks = new ArrayList<>();
        // The arguments after the callback are image, title, link, type, value and id. A tap
        // reports link, type, value and id, as the expected string shows.
        BannerItems page = BannerItems.newInstance((url, type, id, catId) -> {
                    clicks.add(url + "|" + type + "|" + id + "|" + catId);
                }, "http://127.0.0.1:9/banner.png", "Puja items", "https://shop.example/x", "shopURL", "puja", "sb2");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout host = new FrameLayout(activity);
        // A generated id lets the fragment transaction find this container.
        host.setId(View.generateViewId());
        activity.setContentView(host);
        // `commitNow` attaches the fragment at once, so `requireView()` works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), page).commitNow();

        View image = page.requireView().findViewById(R.id.img);
        // A title is passed, yet the title view is expected to be hidden.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.bannerTitle).getVisibility());
        assertTrue(image.performClick());
        assertEquals(List.of("https://shop.example/x|shopURL|puja|sb2"), clicks);
    }
}
