/*
 * Receives the outcome of BillingHelper.acknowledgePurchase: the purchase with its store result,
 * or a failure.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

interface AcknowledgeListener {
    fun onAcknowledged(purchase: Purchase, result: BillingResult)

    fun onAcknowledgeFailed()
}
