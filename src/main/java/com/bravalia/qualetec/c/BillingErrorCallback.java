/*
 * Receives billing failures and disconnections, each tagged with the product id being handled.
 */
package com.bravalia.qualetec.c;

public interface BillingErrorCallback {
    void onBillingError(String productId, String err);

    void onDisconnected(String productId);
}
