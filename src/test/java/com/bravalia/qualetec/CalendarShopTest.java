/*
 * Tests CalendarShop, which loads the page in its url extra into its WebView and finishes without
 * one. Its WebView client hands tel: links to another app with an ACTION_VIEW intent and lets
 * https links load in place.
 */
package com.bravalia.qualetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CalendarShopTest {

    @Test
    public void theGivenPageLoadsAndPhoneLinksGoToAnotherApp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarShop.class)
                .putExtra("url", "https://shop.example/items");
        CalendarShop activity = Robolectric.buildActivity(CalendarShop.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);

        assertEquals("https://shop.example/items", shadowOf(webView).getLastLoadedUrl());
        assertFalse(activity.isFinishing());

        // Returning true means the WebView doesn't load the link itself; instead the activity
        // starts an intent, which the shadow records.
        boolean handed = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:+911234567890");
        assertTrue(handed);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:+911234567890", dial.getDataString());
        // An ordinary https link returns false, so the WebView loads it.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://shop.example/cart"));
    }

    @Test
    public void withoutAPageTheScreenCloses() {
        // The intent has no url extra; setup runs the activity through to resumed, and by then it
        // must be finishing.
        ActivityController<CalendarShop> controller = Robolectric.buildActivity(CalendarShop.class,
                new Intent(RuntimeEnvironment.getApplication(), CalendarShop.class)).setup();

        assertTrue(controller.get().isFinishing());
    }
}
