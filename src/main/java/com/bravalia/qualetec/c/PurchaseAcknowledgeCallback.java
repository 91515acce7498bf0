/*
 * Bridges an acknowledgement result to a PurchaseListener and keeps the acknowledged Purchase so
 * it can be handed back with the result.
 */
package com.bravalia.qualetec.c;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class PurchaseAcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final PurchaseListener listener;
    public final Purchase details;

    public PurchaseAcknowledgeCallback(PurchaseListener listener, Purchase details) {
        this.listener = listener;
        this.details = details;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {

        // Code 0 is BillingResponseCode.OK. Any other code calls onFailure, which receives neither
        // the purchase nor the result.
        if (result.getResponseCode() == 0) {
            listener.onDetailsResult(details, result);
        } else {
            listener.onFailure();
        }
    }
}
