/*
 * Holds the arguments of BillingManager.queryPurchases so the SKU details query can run at once,
 * or later once BillingStateListener sees a ready connection. run only forwards them to
 * queryProductDetails.
 */
package com.bravalia.qualetec.c;

import java.util.ArrayList;

public final class QueryPurchasesRunnable implements Runnable {
    public final BillingManager manager;
    public final ArrayList purchases;
    public final String productId;
    public final PurchaseUpdateListener handler;
    public final BillingErrorCallback callback;

    public QueryPurchasesRunnable(BillingManager manager, ArrayList purchases, String productId, PurchaseUpdateListener handler, BillingErrorCallback callback) {
        this.manager = manager;
        this.purchases = purchases;
        this.productId = productId;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        manager.queryProductDetails(purchases, productId, handler, callback);
    }

}
