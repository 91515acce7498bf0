/*
 * Sells one of two one-time reports, chosen by the "target" extra, which decides the texts, the
 * analytics key and the SKU. A buy tap goes through several steps: it hides the button, queries
 * the SKU's details, launches the purchase flow for them, and acknowledges the first purchase
 * returned. Once acknowledged, it opens the profile form and closes this screen. Any failure along
 * the way brings the button back.
 */
package com.bravalia.qualetec.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import billing.AcknowledgeListener
import billing.BillingHelper
import billing.PurchaseCallback
import billing.PurchaseResultListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.Utils

/**
 * The pre-buy page of the two paid know-about reports: "target" 0 is the report about the person
 * (ascendant and numbers), 1 the one about their rashi. Buying goes through Play Billing; once the
 * purchase is acknowledged the birth-profile form (AddProfileKnowAbout) opens with the same target.
 */
class AboutYouPreBuy : BaseActivity() {

    /**
     * 1 selects the rashi report. Any other value, including a missing extra, is treated as the
     * report about the person.
     */
    private var target = 0
    private var billingHelper: BillingHelper? = null
    private lateinit var buyButton: TextView
    private lateinit var progressBar: ProgressBar

    /**
     * Receives errors from the billing helper. Both branches restore the buy button so the user
     * can try again. Only onError moves to the UI thread first.
     */
    private val purchaseCallback = object : PurchaseCallback {
        override fun onFailure(error: String) {
            showBuyButton()
            Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
        }

        override fun onError(title: String, message: String) {
            runOnUiThread {
                showBuyButton()
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each callback reports one step of the purchase: the product details, then the purchase
     * result.
     */
    private val purchaseListener = object : PurchaseResultListener {
        override fun onSkuDetailsReceived(responseCode: BillingResult, skuDetailsList: List<SkuDetails>) {
            // Only one SKU is queried in startPurchase, so the first entry is that report.
            billingHelper?.launchPurchaseFlow(this@AboutYouPreBuy, skuDetailsList[0], this)
        }

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>) {
            Analytics.getInstance().logClick(0, "fa_shop_${screenKey()}_buy_success", "about_you_pre_buy")
            // The purchase is acknowledged before the form opens. openProfileForm runs only from
            // onAcknowledged.
            billingHelper?.acknowledgePurchase(purchases[0], acknowledgeListener)
        }

        override fun onPurchaseFailed(responseCode: BillingResult) {
            Analytics.getInstance().logClick(0, "fa_shop_${screenKey()}_buy_failure", "about_you_pre_buy")
            runOnUiThread {
                showBuyButton()
                // 7: the item is already owned, which a one-time report should not be.
                if (responseCode.responseCode == 7) {
                    Toast.makeText(applicationContext, getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reports the last step. Success opens the form, and failure returns the screen to its buy
     * state with an error message.
     */
    private val acknowledgeListener = object : AcknowledgeListener {
        override fun onAcknowledged(purchase: Purchase, result: BillingResult) {
            runOnUiThread { openProfileForm() }
        }

        override fun onAcknowledgeFailed() {
            runOnUiThread {
                showBuyButton()
                Toast.makeText(applicationContext, getString(R.string.error_complet_purchase), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_you_pre_buy)
        // A null intent or a missing extra both give 0, the report about the person.
        target = intent?.getIntExtra("target", 0) ?: 0
        val rashi = target == 1
        findViewById<TextView>(R.id.txt_title).text =
            getString(if (rashi) R.string.know_your_rashi else R.string.know_about_you)
        findViewById<TextView>(R.id.pre_buy_heading).text =
            getString(if (rashi) R.string.know_your_rashi else R.string.know_about_you)
        findViewById<TextView>(R.id.pre_buy_description).text =
            getString(if (rashi) R.string.know_your_rashi_desc else R.string.know_about_you_desc)
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        buyButton = findViewById(R.id.btn_buy)
        progressBar = findViewById(R.id.progress_bar)
        buyButton.setOnClickListener { startPurchase() }
        // The helper keeps purchaseCallback for errors. The per-purchase listeners are passed in
        // startPurchase.
        billingHelper = BillingHelper(this, purchaseCallback)
    }

    /**
     * Builds event names such as "fa_shop_know_rashi_buy_click" for target 1 and
     * "fa_shop_know_you_buy_click" otherwise.
     */
    private fun screenKey(): String = if (target == 1) "know_rashi" else "know_you"

    private fun startPurchase() {
        if (!Utils.isOnline(this)) {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            return
        }
        Analytics.getInstance().logClick(0, "fa_shop_${screenKey()}_buy_click", "about_you_pre_buy")
        // The button stays hidden until a result arrives. A second tap cannot start another query
        // while one is running.
        buyButton.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        // Same target test as screenKey, so the SKU always matches the page's texts.
        val sku = getString(if (target == 1) R.string.key_know_your_rashi else R.string.key_know_about_you)
        billingHelper?.querySkuDetails("inapp", purchaseListener, purchaseCallback, listOf(sku))
    }

    private fun showBuyButton() {
        progressBar.visibility = View.GONE
        buyButton.visibility = View.VISIBLE
    }

    private fun openProfileForm() {
        startActivity(Intent(this, AddProfileKnowAbout::class.java).putExtra("target", target))
        // Closing this screen means Back from the form does not return to a pre-buy page for a
        // report already bought.
        finish()
    }

    override fun onDestroy() {
        // Closes the billing connection that the helper opened when it was built in onCreate.
        billingHelper?.endConnection()
        super.onDestroy()
    }
}
