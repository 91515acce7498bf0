/*
 * Outcome of BillingManager.acknowledgePurchase: either the acknowledged purchase with its result,
 * or a bare failure.
 */
package com.bravalia.qualetec.c;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
    void onDetailsResult(Purchase det, BillingResult result);
    void onFailure();
}
