/*
 * Connection callback for BillingManager.queryPurchases. A successful setup runs the deferred
 * query. Any other result sends the debug message to the manager's error callback, if one is set,
 * and logs it.
 */
package com.bravalia.qualetec.c;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class BillingStateListener implements BillingClientStateListener {
    final BillingManager manager;
    final Runnable onConnected;

    BillingStateListener(BillingManager manager, Runnable runnable) {
        this.manager = manager;
        onConnected = runnable;
    }


    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            if (onConnected != null) {
                onConnected.run();
            }
        } else {
            // Manager fields are read when the callback fires, so the product id is that of the
            // latest queryPurchases call, not necessarily the call that started this connection.
            if (manager.errorCallback != null) {
                manager.errorCallback.onBillingError(manager.currentProductId, billingResult.getDebugMessage());
            }
            Log.e("Billing connection", billingResult.getDebugMessage());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("Billing Manager", "Service Disconnected");
        manager.errorCallback.onDisconnected(manager.currentProductId);
    }
}
