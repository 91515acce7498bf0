/*
 * Callbacks from BillingManager: SKU details after a query, purchases after a billing flow, and a
 * query error other than billing unavailable.
 */
package com.bravalia.qualetec.c;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface PurchaseUpdateListener {

    void onPurchasesUpdatedResponse(BillingResult billingResult, List<SkuDetails> list);


    void onDetailsResponse(BillingResult billingResult, List<Purchase> list);

    void onPurchaseError(BillingResult billingResult);
}
