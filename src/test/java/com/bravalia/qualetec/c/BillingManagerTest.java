/*
 * Checks how BillingManager routes billing results to listeners without a live billing connection.
 * Both listeners append a readable line to the shared calls list, so each test compares the exact
 * sequence of callbacks. Results are built from bare response codes.
 */
package com.bravalia.qualetec.c;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.qualetec.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * An ordered log of every callback. Each test gets a new list because JUnit creates a fresh
     * instance for every test method.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * onPurchasesUpdatedResponse receives SKU details and logs "details". onDetailsResponse
     * receives purchases and logs "purchases".
     */
    private final PurchaseUpdateListener handler = new PurchaseUpdateListener() {
        @Override
        public void onPurchasesUpdatedResponse(BillingResult result, List<SkuDetails> list) {
            calls.add("details " + list.size());
        }

        @Override
        public void onPurchaseError(BillingResult result) {
            calls.add("error " + result.getResponseCode());
        }

        @Override
        public void onDetailsResponse(BillingResult result, List<Purchase> list) {
            calls.add("purchases " + list.size());
        }
    };

    private final BillingErrorCallback errors = new BillingErrorCallback() {
        @Override
        public void onBillingError(String productId, String message) {
            calls.add(productId + ": " + message);
        }

        @Override
        public void onDisconnected(String productId) {
            calls.add(productId + " disconnected");
        }
    };

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void skuQueryResultGoesToDetailsErrorOrUnavailable() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        String unavailable = RuntimeEnvironment.getApplication().getString(R.string.billingUnavailable);

        // Code 0 with one SKU logs "details 1", and code 0 with an empty list goes to
        // onPurchaseError as "error 0". Code 3 reaches onBillingError with the billingUnavailable
        // text, and code 6 goes to onPurchaseError.
        manager.handleQueryResult(handler, errors, "inapp", result(0), Collections.singletonList("sku"));
        manager.handleQueryResult(handler, errors, "inapp", result(0), new ArrayList<>());
        manager.handleQueryResult(handler, errors, "inapp", result(3), null);
        manager.handleQueryResult(handler, errors, "inapp", result(6), null);

        assertEquals(List.of("details 1", "error 0", "inapp: " + unavailable, "error 6"), calls);
    }

    @Test
    public void aPurchaseUpdateReachesOnlyTheLastListenerAndOnlyWhenOk() {
        BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
        // Registers handler as the listener for purchase updates, passing null for the other two
        // arguments.
        manager.launchBillingFlow(null, null, handler);

        // A non-OK code (1) and an OK code with a null list both produce no callback.
        manager.onPurchasesUpdated(result(1), new ArrayList<>());
        manager.onPurchasesUpdated(result(0), null);
        assertEquals(List.of(), calls);

        // An OK code with a non-null list, even an empty one, reaches onDetailsResponse.
        manager.onPurchasesUpdated(result(0), new ArrayList<>());
        assertEquals(List.of("purchases 0"), calls);
    }
}
