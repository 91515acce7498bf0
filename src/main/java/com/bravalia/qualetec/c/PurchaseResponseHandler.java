/*
 * Receives the asynchronous SKU details answer started by BillingManager.queryProductDetails. It
 * passes the answer back to handleQueryResult along with the handler, error callback and product
 * id captured at query time, and handleQueryResult then chooses between the success, unavailable
 * and other-error paths.
 */
package com.bravalia.qualetec.c;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public final class PurchaseResponseHandler implements SkuDetailsResponseListener {
    public final BillingManager manager;
    public final PurchaseUpdateListener handler;
    public final BillingErrorCallback callback;
    public final String productId;

    public PurchaseResponseHandler(BillingManager manager, PurchaseUpdateListener handler, BillingErrorCallback callback, String productId) {
        this.manager = manager;
        this.handler = handler;
        this.callback = callback;
        this.productId = productId;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult result, List skuDetailsList) {
        manager.handleQueryResult(handler, callback, productId, result, skuDetailsList);
    }

}
