/*
 * Drives the PDF pre-buy screen under Robolectric: one test follows the downloads button into the
 * downloaded-PDF list and checks its empty state, and the other taps buy and checks that the
 * screen returns to its buy state with the pre-buy flag still unset.
 */
package com.bravalia.qualetec.kundali_pdf_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KundaliPDFPreBuyTest {

    @Test
    public void theDownloadsButtonOpensTheListWhichSaysNoPdfIsOnThePhoneYet() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the click.
        KundaliPDFPreBuy activity = Robolectric.buildActivity(KundaliPDFPreBuy.class).setup().get();
        activity.findViewById(R.id.btn_down).performClick();
        // The started activity is only recorded, not run, so the list screen is built below from
        // this same intent and gets whatever extras the pre-buy screen put in it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadedPDFActivity.class.getName(), next.getComponent().getClassName());

        DownloadedPDFActivity list = Robolectric.buildActivity(DownloadedPDFActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_local_data_view).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.rv_local_pdf).getVisibility());
    }

    /** Billing reaches no store here: its failed setup gives the buy button back, and nothing is bought. */
    @Test
    public void aPurchaseThatCannotReachTheStoreGivesTheBuyButtonBack() {
        KundaliPDFPreBuy activity = Robolectric.buildActivity(KundaliPDFPreBuy.class).setup().get();
        activity.findViewById(R.id.buy_now).performClick();
        // Idling runs what the click posted to the main thread, such as the billing setup's
        // failure callback, before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_buy).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertFalse(PreferenceUtills.getInstance(activity).isPDFPreBuy());
    }
}
