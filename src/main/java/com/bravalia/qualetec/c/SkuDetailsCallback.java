/*
 * Receives the cached purchases that BillingManager.queryPurchaseDetails reads after a successful
 * connection.
 */
package com.bravalia.qualetec.c;

import com.android.billingclient.api.Purchase;

public interface SkuDetailsCallback {
    void onPurchaseDetails(String productId, Purchase.PurchasesResult purchaseResult);
}
