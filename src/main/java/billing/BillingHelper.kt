/*
 * Wraps a Play Billing client for one-time purchases. The listener field is shared across calls.
 * querySkuDetails and launchPurchaseFlow replace it, and the client's purchase-update handler
 * reports to whichever listener was set last. The expected order is querySkuDetails, then
 * launchPurchaseFlow with the details it returned, then acknowledgePurchase with the finished
 * purchase, and endConnection when done. connected runs each store call either right away, if the
 * client is ready, or after a connection succeeds.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * One-time purchases through Play Billing: product details, the purchase flow and its
 * acknowledgement. The client connects on first use; without a store the callback is told, and
 * the listener hears the purchase failed.
 */
class BillingHelper(activity: Activity, private val callback: PurchaseCallback?) {

    /**
     * Set by the latest querySkuDetails or launchPurchaseFlow. It stays null until one of them is
     * called, and until then purchase updates go nowhere.
     */
    private var listener: PurchaseResultListener? = null

    private val client: BillingClient = BillingClient.newBuilder(activity)
        .setListener { result, purchases ->
            when {
                // An OK result with a null or empty purchase list falls to the else branch and is
                // reported as a failure.
                result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() ->
                    listener?.onPurchasesUpdated(result, purchases)
                // A cancel is reported to both: callback gets the "UserCancelled" text, and
                // listener gets the result.
                result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                    callback?.onFailure("UserCancelled")
                    listener?.onPurchaseFailed(result)
                }
                else -> listener?.onPurchaseFailed(result)
            }
        }
        .enablePendingPurchases()
        .build()

    /**
     * The work is queued behind the connection. It runs only when setup returns OK, so a failed
     * setup never runs the store call.
     */
    private fun connected(then: () -> Unit) {
        if (client.isReady) {
            then()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    then()
                } else {
                    callback?.onError("Billing", result.debugMessage)
                    listener?.onPurchaseFailed(result)
                }
            }

            // A later disconnect is only reported. Nothing reconnects here, and the next connected
            // call starts a new connection if the client is not ready.
            override fun onBillingServiceDisconnected() {
                callback?.onError("Billing", "Billing service disconnected")
            }
        })
    }

    fun querySkuDetails(skuType: String, listener: PurchaseResultListener?, callback: PurchaseCallback?, skus: List<String>) {
        this.listener = listener
        connected {
            val params = SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build()
            client.querySkuDetailsAsync(params) { result, details ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && !details.isNullOrEmpty()) {
                    listener?.onSkuDetailsReceived(result, details)
                } else {
                    listener?.onPurchaseFailed(result)
                }
            }
        }
    }

    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails, listener: PurchaseResultListener) {
        this.listener = listener
        // This call does not go through connected, so it relies on the connection made by an
        // earlier querySkuDetails.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
    }

    fun acknowledgePurchase(purchase: com.android.billingclient.api.Purchase, listener: AcknowledgeListener?) {
        // The token is taken from the purchase before connecting, so the params are ready when the
        // connection comes up.
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        connected {
            client.acknowledgePurchase(params) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onAcknowledged(purchase, result)
                } else {
                    listener?.onAcknowledgeFailed()
                }
            }
        }
    }

    fun endConnection() {
        client.endConnection()
    }
}
