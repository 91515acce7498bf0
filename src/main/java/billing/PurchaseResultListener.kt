package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * Told the store's product details, then how the purchase flow ended.
 */
interface PurchaseResultListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>)

    fun onPurchaseFailed(responseCode: BillingResult)

    fun onSkuDetailsReceived(responseCode: BillingResult, skuDetailsList: List<SkuDetails>)
}
