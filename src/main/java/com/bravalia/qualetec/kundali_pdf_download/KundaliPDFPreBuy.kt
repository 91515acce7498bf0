/*
 * Runs the screen where a user buys the Kundali PDF before making it. On create it reads the
 * intent extras and may jump straight to the download screen if a purchase flag is already stored.
 * It then builds the billing listeners and shows a discount banner when remote config turns the
 * discount on. A purchase starts in startPurchaseFlow, which asks BillingHelper for SKU details.
 * onSkuDetailsReceived launches the store flow, and onPurchasesUpdated posts the purchase through
 * the view model, stores the flag and acknowledges it. The acknowledge listener then sends the
 * user to the download screen or a login dialog. The back key and the back icons share one
 * counter, so the first press shows a promotional bottom sheet.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.CalendarApplication
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.login.LoginActivity
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.pramotions.ExitAppFeatuteBeen

import handlers.ClickHandler

import billing.AcknowledgeListener
import billing.BillingHelper
import billing.PurchaseCallback
import billing.PurchaseResultListener

import java.util.Date

import databinding.KundaliPdfPreBuyBinding
import databinding.PromoPopupBinding

import viewmodel.KundaliPdfViewModel

class KundaliPDFPreBuy : BaseActivity(), ClickHandler {
    private lateinit var binding: KundaliPdfPreBuyBinding
    private lateinit var viewModel: KundaliPdfViewModel
    /**
     * Created in onCreate only after initBillingCallbacks has run. It is dereferenced with !! in
     * startPurchaseFlow, acknowledgePurchase and onDestroy, so it must be set before any of these
     * run.
     */
    private var billingHelper: BillingHelper? = null
    private var remoteConfig: RemoteConfigUtil? = null
    /**
     * Holds the "from" extra. Only the value "shop" turns on the shop analytics events. Any
     * non-empty value makes the login dialog forward "shop" to the next screen.
     */
    private var from = ""
    /**
     * Holds the "id" extra. A non-empty value starts a purchase as soon as onCreate ends, replaces
     * the product id chosen from remote config, and makes the iv_back icon finish at once.
     */
    private var intentId = ""

    /**
     * Given to querySkuDetails; it receives the SKU list, the purchase result and purchase
     * failures.
     */
    private var billingListener: PurchaseResultListener? = null
    /**
     * Given to BillingHelper.acknowledgePurchase; both of its outcomes lead on to the next screen.
     */
    private var purchaseListener: AcknowledgeListener? = null
    /**
     * Passed to the BillingHelper constructor and to querySkuDetails, so it has to be built before
     * the helper is.
     */
    private var billingCallback: PurchaseCallback? = null

    /**
     * Rebuilt from the first purchase on each purchase update and posted to the backend.
     */
    private var requestBody: BillingRequestBody? = null

    // The first back press shows the promotion sheet instead of leaving
    private var backPressCount = 0

    /**
     * The counter is checked before it is increased. The first press (count 0) shows the sheet and
     * sets the count to 1; the second press logs the shop event if needed and leaves. The count
     * goes up even when the sheet is closed without a choice.
     */
    override fun onBackPressed() {
        if (backPressCount == 0) {
            showBackExitPopup()
        } else {
            if (from == "shop") {
                Analytics.getInstance().logClick(
                    1,
                    "fa_shop_kun_pre_back",
                    "kundali_pdf_pre_buy"
                )
            }
            super.onBackPressed()
        }
        backPressCount++
    }

    private fun showBackExitPopup() {

        // Fills the sheet's icon, text and button label from resources; only these three fields
        // are read by showExitFeaturePopup.
        val featuteBeen = ExitAppFeatuteBeen()
        featuteBeen.description = getString(R.string.matrimory_ad)
        featuteBeen.icon = getDrawable(R.drawable.matrimony_popup)
        featuteBeen.accept_button = getString(R.string.now_visit)
        showExitFeaturePopup(featuteBeen)

    }

    /**
     * Inflates the promo layout in a bottom sheet. The accept button and the icon both open the
     * web link. Exit logs the shop event and finishes. The close icon only dismisses the sheet, so
     * the user stays here and the next back press leaves.
     */
    private fun showExitFeaturePopup(been: ExitAppFeatuteBeen) {
        val sheetDialog = BottomSheetDialog(this)
        val binding_ =
            DataBindingUtil.inflate<PromoPopupBinding>(
                LayoutInflater.from(this),
                R.layout.exit_bottom_features_pramote_matrimony,
                null,
                false
            )

        binding_.ivIcon.setImageDrawable(been.icon)
        binding_.tvDescription.text = been.description
        binding_.btnAccept.text = been.accept_button
        binding_.btnAccept.setOnClickListener {
            openMatrimonyLinkFromButton(
                this,
                sheetDialog,
                it
            )
        }
        binding_.btnExit.setOnClickListener {
            closePopupAndFinish(
                this,
                sheetDialog,
                it
            )

        }
        binding_.ivIcon.setOnClickListener {
            openMatrimonyLinkFromImage(
                this,
                sheetDialog,
                it
            )

        }
        binding_.ivClose.setOnClickListener { view -> dismissSheet(sheetDialog, view) }
        sheetDialog.setContentView(binding_.root)
        sheetDialog.show()


    }

    /**
     * Opens the link from R.string.matrimony_web_link through an ACTION_VIEW intent, closes the
     * sheet and logs the visit. It does the same steps as openMatrimonyLinkFromImage.
     */
    private fun openMatrimonyLinkFromButton(
        kundaliPDFPreBuy: KundaliPDFPreBuy,
        sheetDialog: BottomSheetDialog,
        view: View?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.matrimony_web_link)))
        startActivity(intent)
        sheetDialog.dismiss()
        Analytics.getInstance().logClick(
            1,
            "fa_matrimony_visit_click",
            "kundali_pdf_pre_buy"
        )
    }

    /**
     * Logs the same shop back event as the second back press. It then calls finish() directly
     * instead of super.onBackPressed().
     */
    private fun closePopupAndFinish(
        kundaliPDFPreBuy: KundaliPDFPreBuy,
        sheetDialog: BottomSheetDialog,
        view: View?
    ) {
        if (kundaliPDFPreBuy.from == "shop") {
            Analytics.getInstance().logClick(
                1,
                "fa_shop_kun_pre_back",
                "kundali_pdf_pre_buy"
            )
        }
        sheetDialog.dismiss()
        finish()
    }

    private fun openMatrimonyLinkFromImage(
        kundaliPDFPreBuy: KundaliPDFPreBuy,
        sheetDialog: BottomSheetDialog,
        view: View?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.matrimony_web_link)))
        startActivity(intent)
        sheetDialog.dismiss()
        Analytics.getInstance().logClick(
            1,
            "fa_matrimony_visit_click",
            "kundali_pdf_pre_buy"
        )
    }

    private fun dismissSheet(sheetDialog: BottomSheetDialog, view: View?) {
        sheetDialog.dismiss()

    }

    /**
     * The order of calls matters here. The insets setup needs the binding, and readFromExtra must
     * run before redirectIfAlreadyPurchased because the login dialog reads from. The listeners
     * must exist before BillingHelper is built. readIdExtra runs last because startPurchaseFlow
     * needs the helper, remoteConfig and the listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_kundali_pdfpre_buy)
        viewModel = ViewModelProvider(this).get(KundaliPdfViewModel::class.java)

        setupWindowInsets()
        readFromExtra()
        // finish() inside this call does not end onCreate, so the steps below still run
        // afterwards.
        redirectIfAlreadyPurchased()
        initBillingCallbacks()
        billingHelper = BillingHelper(this, billingCallback)
        initRemoteConfig()
        // When the flag is true, the banner is shown and discountText starts a pulse that restarts
        // itself until onDestroy clears it.
        if (remoteConfig?.getKundaliPDFDiscountStatus()!!) {
            binding.discountLayout.visibility = View.VISIBLE
            startPulseAnimation()
        } else {
            binding.discountLayout.visibility = View.GONE
        }

        readIdExtra()
    }

    // ----- BillingHelper callback listeners -----
    private fun initBillingCallbacks() {

        // Only the "UserCancelled" error restores the buy layout. Any other error just shows a
        // toast, so the progress bar set by startPurchaseFlow stays visible.
        billingCallback = object : PurchaseCallback {
            override fun onFailure(error: String) {
                if (error == "UserCancelled") {
                    binding.progressBar.visibility = View.GONE
                    binding.layoutBuy.visibility = View.VISIBLE
                }
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }

            // Only the message is shown; the title is not used.
            override fun onError(title: String, message: String) {
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }

        billingListener = object : PurchaseResultListener {
            // Only purchases[0] is used. The backend post needs a network connection, but the
            // pre-buy flag, the layout reset and the acknowledgement happen either way.
            override fun onPurchasesUpdated(
                billingResult: BillingResult,
                purchases: List<Purchase>
            ) {
                if (Utils.isOnline(this@KundaliPDFPreBuy)) {
                    val uniqueId: String
                    // A logged-in user is identified by the stored user id; otherwise the device's
                    // ANDROID_ID is used.
                    if (PreferenceUtills.getInstance(this@KundaliPDFPreBuy).isLogin()) {
                        UserBeeen()
                        uniqueId = Utils.getUserBeen()!!.userId
                    } else {
                        uniqueId = Settings.Secure.getString(
                            CalendarApplication.j().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                    }

                    // The item and price follow the same discount flag as startPurchaseFlow. With
                    // the discount on, the body carries key_kundali_pdf_disount and 79; with it
                    // off, key_kundali_pdf and 99.
                    var price = 99
                    var itemId = getString(R.string.key_kundali_pdf)
                    if (remoteConfig != null && remoteConfig?.getKundaliPDFDiscountStatus()!!) {
                        itemId = getString(R.string.key_kundali_pdf_disount)
                        price = 79
                    }
                    // Purchase.purchaseTime is in milliseconds since the epoch, which is the unit
                    // Date expects.
                    val purchaseDate: Date = Date(purchases[0].purchaseTime)
                    requestBody = BillingRequestBody(
                        uniqueId,
                        purchases[0].purchaseToken,
                        itemId,
                        "bharat",
                        Utils.getLanguageForServer(0),
                        "android",
                        price,
                        purchaseDate,
                        "in_app"
                    )
                    // BillingRequestCallback receives the server's reply to this post.
                    viewModel.postBillingData(
                        BillingRequestCallback(),
                        requestBody!!
                    )
                }

                // Once set, redirectIfAlreadyPurchased sends later visits past this screen
                // whenever the device is online.
                PreferenceUtills.getInstance(this@KundaliPDFPreBuy).setPDFPreBuy(true)

                if (from == "shop") {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_shop_kund_pr_buy_success",
                        "kundali_pdf_pre_buy"
                    )
                }
                binding.progressBar.visibility = View.GONE
                binding.layoutBuy.visibility = View.VISIBLE
                // Acknowledging comes last, and its result drives the navigation in
                // purchaseListener.
                acknowledgePurchase(purchases[0])
            }

            // Every response code restores the buy layout; code 7 also shows the generic error
            // toast.
            override fun onPurchaseFailed(responseCode: BillingResult) {
                Log.d("purchase failure", "failure")
                if (from == "shop") {
                    Analytics.getInstance().logClick(
                        0,
                        "fa_shop_kund_pr_buy_failure",
                        "kundali_pdf_pre_buy"
                    )
                }
                when (responseCode.responseCode) {
                    7 -> {
                        binding.progressBar.visibility = View.GONE
                        binding.layoutBuy.visibility = View.VISIBLE
                        Toast.makeText(
                            this@KundaliPDFPreBuy.applicationContext,
                            this@KundaliPDFPreBuy.getString(R.string.somting_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {
                        binding.progressBar.visibility = View.GONE
                        binding.layoutBuy.visibility = View.VISIBLE
                    }
                }
            }

            // The query is built with one product id, so only the first SKU is passed to
            // launchPurchaseFlow.
            override fun onSkuDetailsReceived(responseCode: BillingResult, skuDetailsList: List<SkuDetails>) {
                this@KundaliPDFPreBuy.billingHelper?.launchPurchaseFlow(
                    this@KundaliPDFPreBuy,
                    skuDetailsList[0],
                    this
                )
            }

        }

        purchaseListener = object : AcknowledgeListener {

            // Both callbacks route the same way. If online and logged in, the download screen
            // opens with from=shop and this screen finishes. If online but logged out, a login
            // dialog appears. If offline, a toast shows and the screen stays.
            override fun onAcknowledged(purchase: Purchase, result: BillingResult) {
                if (Utils.isOnline(this@KundaliPDFPreBuy)) {
                    if (PreferenceUtills.getInstance(this@KundaliPDFPreBuy).isLogin()) {
                        startActivity(
                            Intent(
                                this@KundaliPDFPreBuy,
                                KundaliPDFDownloadFragment::class.java
                            ).putExtra("from", "shop")
                        )
                        finish()
                    } else {
                        // Posted to the UI thread because showLoginDialog builds and shows a
                        // dialog.
                        runOnUiThread {
                            showLoginDialog()
                        }
                    }
                } else {
                    Toast.makeText(
                        this@KundaliPDFPreBuy,
                        this@KundaliPDFPreBuy.getString(R.string.no_net_des),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

            }

            override fun onAcknowledgeFailed() {
                if (Utils.isOnline(this@KundaliPDFPreBuy)) {
                    if (PreferenceUtills.getInstance(this@KundaliPDFPreBuy).isLogin()) {
                        startActivity(
                            Intent(
                                this@KundaliPDFPreBuy,
                                KundaliPDFDownloadFragment::class.java
                            ).putExtra("from", "shop")
                        )
                        finish()
                    } else {
                        runOnUiThread {
                            showLoginDialog()
                        }
                    }
                } else {
                    Toast.makeText(
                        this@KundaliPDFPreBuy,
                        this@KundaliPDFPreBuy.getString(R.string.no_net_des),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                // This toast is shown in addition to the routing above.
                Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun readIdExtra() {
        // A missing extra leaves intentId empty. A present but empty extra is stored without
        // starting a purchase.
        intent?.getStringExtra("id")?.let {
            intentId = it
            if (it != "") {
                startPurchaseFlow()
            }
        }
    }

    private fun redirectIfAlreadyPurchased() {
        // Both the stored flag and a connection are needed; when offline the buy screen stays even
        // after a purchase.
        if (PreferenceUtills.getInstance(this).isPDFPreBuy() && Utils.isOnline(this)) {
            if (PreferenceUtills.getInstance(this).isLogin()) {
                startActivity(Intent(this, KundaliPDFDownloadFragment::class.java))
                finish()
            } else {
                showLoginDialog()
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Yes opens LoginActivity with extra
     * class=505, and No opens the download screen. Both then finish this screen, and both forward
     * "shop" whenever from is non-empty, whatever its actual value.
     */
    fun showLoginDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(resources.getString(R.string.kundali_pdf_heading))
        builder.setMessage(resources.getString(R.string.login_dialogue_content))

        builder.setPositiveButton(resources.getString(R.string.lbl_yes)) { dialog, which ->
            dialog.dismiss()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("class", 505)
            if (from.isNotEmpty()) {
                intent.putExtra("from", "shop")
            }
            startActivity(intent)
            finish()
        }

        builder.setNegativeButton(resources.getString(R.string.lbl_no)) { dialog, which ->
            dialog.dismiss()
            startActivity(
                Intent(
                    this,
                    KundaliPDFDownloadFragment::class.java
                ).apply {
                    if (from.isNotEmpty()) {
                        putExtra("from", "shop")
                    }
                }
            )
            finish()
        }

        builder.setCancelable(false)

        val alert = builder.create()

        // The dialog is not shown while the activity is finishing, as when a redirect happens
        // during onCreate.
        if (!isFinishing) {
            alert.show()
        }

        // The safe call skips the colour change when getButton returns null, such as when the
        // dialog was not shown.
        alert.getButton(AlertDialog.BUTTON_NEGATIVE)
            ?.setTextColor(Color.BLACK)
    }

    private fun readFromExtra() {
        intent?.getStringExtra("from")?.let { from = it }
    }

    fun openHelp() {
        HelpDialog(this)
    }

    private fun setupWindowInsets() {
        // Applies the top and bottom system-bar insets as margins on the root and zeroes the side
        // margins. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(0, systemBars.top, 0, systemBars.bottom)
            }
            insets
        }
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@KundaliPDFPreBuy,
                R.color.colorPrimary
            )
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@KundaliPDFPreBuy, R.color.black)
        }
    }

    private fun onRemoteConfigReady() {

    }

    private fun initRemoteConfig() {
        remoteConfig = RemoteConfigUtil()
        // Binding the handler here makes clicks from the layout reach onClick.
        remoteConfig!!.fechAndactivate(this)
        binding.setHandler(this)

        onRemoteConfigReady()
    }

    private fun openSample() {
        // The click is logged before the connection check, so offline taps are counted too.
        Analytics.getInstance().logClick(
            0,
            "fa_kundali_pdf_sample_click",
            "kundali_pdf_pre_buy"
        )
        if (Utils.isOnline(this)) {
            startActivity(Intent(this, KundaliPDFSample::class.java))
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openDownloads() {
        startActivity(Intent(this, DownloadedPDFActivity::class.java))
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, and the request code is not checked. On grant, the
        // purchase is retried. On denial nothing more happens, because startPurchaseFlow has
        // already restored the buy layout.
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.v(
                    "PERMISSIONS",
                    "Permission: " + permissions[0] + "was " + grantResults[0]
                )
                startPurchaseFlow()
            }
        }
    }

    /**
     * Lets other code reach the same billing connection this screen uses.
     */
    fun getBillingHelper(): BillingHelper? {
        return billingHelper
    }

    fun getFrom(): String {
        return from
    }


    private fun showSnackbar(message: String) {
        // The third argument is a custom duration of 500 ms.
        Snackbar.make(
            binding.root,
            message,
            500
        ).show()

    }

    override fun onClick(v: View?) {

        // ivBack and iv_back both use the back counter. Only iv_back finishes at once when an id
        // extra was given. Neither logs the shop back event the back key logs.
        when (v?.id) {
            R.id.ivBack -> {
                if (backPressCount == 0) {
                    showBackExitPopup()
                } else {
                    super.onBackPressed()
                }
                backPressCount++
            }
            R.id.buy_now -> {

                startPurchaseFlow()
            }
            R.id.btn_sample -> {

                openSample()
            }
            R.id.btn_down -> {

                openDownloads()
            }
            R.id.ly_help -> {
                openHelp()
            }

            R.id.btn_confirm -> {
                startPurchaseFlow()
            }

            R.id.iv_back -> {
                if (intentId != "") {
                    finish()
                    return
                }
                if (backPressCount != 0) {
                    super.onBackPressed()
                } else {
                    showBackExitPopup()
                }
                backPressCount++
            }
            // These are the form fields of the preview. Tapping them shows a snackbar and flashes
            // the buy layout, telling the user to complete the purchase first.
            R.id.tv_chartStyle, R.id.tv_txt_name, R.id.edit_date, R.id.time_picker, R.id.edit_birth_place,
            R.id.edit_language, R.id.tv_male, R.id.tv_female -> {
                val snackMessage = getString(R.string.error_complet_purchase)
                showSnackbar(snackMessage)
                playFadeAnimation()
                return
            }
            else -> return

        }
    }

    /**
     * Shows the progress bar and hides the buy layout. If the permission check fails, a request is
     * made and the layout is restored; onRequestPermissionsResult calls this again on grant. On
     * success, the method returns early, so the progress bar stays until a billing callback resets
     * it.
     */
    private fun startPurchaseFlow() {
        if (from == "shop") {
            Analytics.getInstance().logClick(
                0,
                "fa_shop_kund_pre_buy_click",
                "kundali_pdf_pre_buy"
            )
        }

        binding.progressBar.visibility = View.VISIBLE
        binding.layoutBuy.visibility = View.GONE
        val allow = checkStoragePermission()
        if (allow) {
            if (Utils.isOnline(applicationContext)) {

                Analytics.getInstance().logClick(
                    0,
                    "fa_kundali_pdf_home_profile_created",
                    "kundali_pdf_pre_buy"
                )
                var itemId: String?
                // An id passed in the intent takes precedence over the remote config choice
                itemId = if (remoteConfig != null) {
                    // For example, with no id extra and the discount flag true, the query uses
                    // key_kundali_pdf_disount.
                    if (intentId != "") {
                        intentId
                    } else {
                        if (remoteConfig?.getKundaliPDFDiscountStatus()!!) {
                            getString(R.string.key_kundali_pdf_disount)
                        } else {
                            getString(R.string.key_kundali_pdf)
                        }
                    }
                } else {
                    getString(R.string.key_kundali_pdf)
                }

                val skuList = ArrayList<String>()
                skuList.add(itemId!!)
                // The flag is stored before the query starts, so it is set even if the store flow
                // later fails.
                PreferenceUtills.getInstance(this).setBillingFromKundaliPDF(true)
                this.billingHelper!!.querySkuDetails("inapp", billingListener, billingCallback, skuList)
                return
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.no_net_des),
                    Toast.LENGTH_SHORT
                ).show()
                binding.progressBar.visibility = View.GONE
            }
        } else {
            binding.progressBar.visibility = View.GONE
        }
        binding.layoutBuy.visibility = View.VISIBLE
    }

    private fun acknowledgePurchase(purchase: Purchase) {

        // When offline, the purchase is left unacknowledged and the buy layout comes back.
        if (Utils.isOnline(applicationContext)) {
            billingHelper!!.acknowledgePurchase(purchase, purchaseListener)
        } else {
            Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
            binding.progressBar.visibility = View.GONE
            binding.layoutBuy.visibility = View.VISIBLE
        }

    }

    /**
     * Only API 23 to 32 check WRITE_EXTERNAL_STORAGE; on 33 and above this always returns true.
     * When permission is missing, it requests it with code 1 and returns false at once, and the
     * answer arrives later in onRequestPermissionsResult.
     */
    fun checkStoragePermission(): Boolean {
        var permission = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 33 &&
            checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.v("PERMISSIONS", "Permission is revoked")
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            permission = false
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("PERMISSIONS", "Permission is granted")

        }
        return permission
    }

    override fun onDestroy() {
        // Ends the billing connection and drops the listeners. It clears the pulse animation,
        // which would otherwise restart itself from onAnimationEnd.
        billingHelper!!.endConnection()
        billingListener = null
        purchaseListener = null
        billingCallback = null
        binding.discountText.clearAnimation()
        super.onDestroy()
    }

    private fun playFadeAnimation() {
        // The fade-in runs from 0 to 100 ms. The fade-out starts at 0 + 100 + 100 = 200 ms and
        // ends at 400 ms, so the 1000 ms caps set by restrictDuration do not change either one.
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        val fadeOut = AlphaAnimation(1.0f, 0.0f)

        fadeIn.duration = 100
        fadeOut.duration = 200
        fadeOut.startOffset =
            fadeIn.startOffset + fadeIn.duration + 100
        fadeIn.restrictDuration(1000)
        fadeOut.restrictDuration(1000)
        // With false, each animation keeps its own interpolator rather than sharing the set's.
        val fade = AnimationSet(false)
        fade.addAnimation(fadeIn)
        fade.addAnimation(fadeOut)
        binding.layoutBuy.startAnimation(fade)
    }

    private fun startPulseAnimation() {
        // One cycle fades in over 0 to 500 ms and waits. It then fades out from 0 + 500 + 500 =
        // 1000 ms to 2500 ms.
        val anim_in = AlphaAnimation(0.0f, 1.0f)
        val anim_out = AlphaAnimation(1.0f, 0.0f)
        anim_in.duration = 500
        anim_out.duration = 1500
        anim_out.startOffset = anim_in.startOffset + anim_in.duration + 500
        val pulse = AnimationSet(false)
        pulse.addAnimation(anim_in)
        pulse.addAnimation(anim_out)
        pulse.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // Restarting the same set on end makes the pulse loop without end; onDestroy stops it
            // with clearAnimation.
            override fun onAnimationEnd(animation: Animation?) {
                binding.discountText.startAnimation(pulse)
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.discountText.startAnimation(pulse)
    }

}
