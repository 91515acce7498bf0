/*
 * Shows a person's numerology reading and lets the user share a snapshot of it. The reading comes
 * from two numbers carried in a PersonalData intent extra, matched against the list that
 * NumerologyViewModel publishes. onCreate must run first: it inflates the binding and gets the
 * view model, then sets up the window, share targets, click handlers, title gradient, data
 * observation and native ad, in that order. Data flows from the intent into personalData, and the
 * view model's LiveData hands NumerologyData to bindNumerology. The share button renders lyDetail
 * into a bitmap and opens a bottom sheet that routes it to the tapped app label.
 */
package com.bravalia.qualetec.numerology

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.numerology.data.NumerologyData
import com.bravalia.qualetec.numerology.data.PersonalData
import com.bravalia.qualetec.panchang.ShareAppsAdapter

import ads.AdMobHelper

import databinding.ActivityNumerologyDetailBinding
import binding.BottomSheetShareBinding

import premium.PremiumStatus

/**
 * The screen reads its input only from the launching intent and the view model, and never reads
 * savedInstanceState itself.
 */
class NumerologyDetail : BaseActivity()  {

    /**
     * Assigned in onCreate before any other step, and every helper reads its views through it, so
     * none of them may run before setContentView.
     */
    lateinit var binding: ActivityNumerologyDetailBinding
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes
     * while the activity's own fields are rebuilt.
     */
    lateinit var numerologyViewModel: NumerologyViewModel
    /**
     * Stays null unless the intent carried a "personal_data" extra, and both bindNumerology and
     * the share sheet treat it as optional.
     */
    private var personalData: PersonalData? = null
    /**
     * Holds the latest snapshot from shareNumerology, and each share press replaces it.
     */
    private var capturedBitmap: Bitmap? = null
    /**
     * Non-null once an ad load has started for a non-premium user, which is what onResume checks
     * to avoid starting a second load.
     */
    private var nativeAdHelper: AdMobHelper? = null
    /**
     * Labels in the order they appear in the share grid; the when block in showShareSheet must use
     * identical strings for a tap to do anything beyond closing the sheet.
     */
    private val shareTargets = mutableListOf<String>()
    /**
     * Passed to the ad helper as the screen identifier for native ads.
     */
    private val screenName = "numberology"

    /**
     * Starts a native ad inside lyNativePlace for non-premium users, and collapses the container
     * for premium users instead.
     */
    private fun loadNativeAd() {
        if (!PremiumStatus.getInstance(this).isPremiumUser()) {
            nativeAdHelper = AdMobHelper(this)
            nativeAdHelper!!.showNativeAd(binding.lyNativePlace, this, screenName)
        } else {
            binding.lyNativePlace.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating through data binding is what makes the binding.setX calls in bindNumerology
        // available for feeding layout variables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_numerology_detail)
        numerologyViewModel = ViewModelProvider(this).get(NumerologyViewModel::class.java)
        configureWindow()
        addShareTargets()
        setupClickListeners()
        applyTitleGradient()
        // Observation starts only when the extra is present, so without it the screen keeps its
        // layout defaults.
        readPersonalData()
        // Runs last, after the binding exists, because it writes into binding.lyNativePlace.
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // After onCreate has created a helper for a non-premium user, this branch is skipped, so
        // the ad is not reloaded on every resume. For a premium user the helper stays null, so the
        // container is hidden again on each resume, and a user who is no longer premium gets an ad
        // load at that point.
        if (nativeAdHelper == null) {
            if (!PremiumStatus.getInstance(this).isPremiumUser()) {
                nativeAdHelper = AdMobHelper(this)
                nativeAdHelper!!.showNativeAd(
                    binding.lyNativePlace, this, screenName
                )
            } else {
                binding.lyNativePlace.visibility = View.GONE
            }
        }
    }

    /**
     * Adds labels based on which packages are installed, and apps with both a feed and a story
     * entry add two labels. For example, with only WhatsApp and Telegram installed the list
     * becomes Whatsapp, Whatsapp Status, Telegram, Others.
     */
    private fun addShareTargets() {
        if (Utils.isPackageInstalled(this, "com.whatsapp")) {
            shareTargets.add("Whatsapp")
            shareTargets.add("Whatsapp Status")
        }
        if (Utils.isPackageInstalled(this, "com.facebook.katana")) {
            shareTargets.add("Facebook")
            shareTargets.add("Facebook Story")
        }
        if (Utils.isPackageInstalled(this, "com.instagram.android")) {
            shareTargets.add("Instagram")
            shareTargets.add("Instagram Story")
        }
        if (Utils.isPackageInstalled(this, "org.telegram.messenger")) {
            shareTargets.add("Telegram")
        }
        if (Utils.isPackageInstalled(this, "in.mohalla.sharechat")) {
            shareTargets.add("ShareChat")
        }
        if (Utils.isPackageInstalled(this, "com.koo.app")) {
            shareTargets.add("Koo")
        }
        if (Utils.isPackageInstalled(this, "com.kutumb.android")) {
            shareTargets.add("Kutumb")
        }
        // Always appended last, so the sheet offers at least one option even when none of the
        // checked apps is installed.
        shareTargets.add("Others")
    }

    private fun configureWindow() {
        // Keep the content clear of the status and navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars =
                insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The cast assumes the root's layout params support margins. The top and bottom
            // system-bar insets become margins, so a 24 px status bar and a 48 px navigation bar
            // give a top margin of 24 and a bottom margin of 48.
            val marginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(0, systemBars.top, 0, systemBars.bottom)
            v.layoutParams = marginLayoutParams
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        // statusBarColor and navigationBarColor only take effect while the window draws system bar
        // backgrounds, which is why this flag is set before the colors.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    private fun setupClickListeners() {
        binding.btnShare.setOnClickListener { shareNumerology() }
        // Goes through onBackPressed, so the back arrow behaves like the system back action.
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun readPersonalData() {
        if (intent != null) {
            // The extra is first read as a plain Parcelable to test that it is present, then read
            // again typed as PersonalData.
            if (intent.getParcelableExtra<Parcelable>("personal_data") != null) {
                personalData = intent.getParcelableExtra<PersonalData>("personal_data")
                observeNumerology(Utils.getLanguageForServer(1))
            }
        }
    }

    /**
     * The observer is registered before data is requested, so the value posted by loadNumerology
     * reaches bindNumerology. It is tied to this activity's lifecycle, so it receives values only
     * while the screen is at least started, and null emissions are ignored.
     */
    private fun observeNumerology(lang: String) {
        numerologyViewModel.getNumerologyLiveData().observe(
            this,
            { numerologyData ->
                if (numerologyData != null) {
                    bindNumerology(numerologyData)
                }
            })
        // The callback object overrides nothing, so results here are consumed through the LiveData
        // observer rather than through the callback.
        numerologyViewModel.loadNumerology(object : NumerologyRequestCallback {})
    }

    /**
     * Numbers are 1-based while the list lookup is 0-based, so each number is read at number - 1.
     * A destiny number of 5 reads entry 4 for the bhagyank traits and colors, and a psychic number
     * of 3 reads entry 2 for the moolank traits and the number entry itself.
     */
    private fun bindNumerology(numerologyData: NumerologyData) {
        val destiny = personalData?.destinyNumber
        val phychic = personalData?.phychicNumer
        Log.d("checkcheck", "11")
        if (numerologyData.numbers != null) {
            try {
                if (personalData != null) {
                    binding.setPersonalData(personalData)
                }
                if (numerologyData.numbers?.get(destiny!! - 1) != null) {
                    if (numerologyData.numbers?.get(destiny!! - 1)!!.bhagyankTraits != null) {
                        binding.setBhagyankTraits(numerologyData.numbers?.get(destiny!! - 1)!!.bhagyankTraits)
                        if (numerologyData.numbers?.get(destiny!! - 1)!!.bhagyankTraits.color != null) {
                            val clrArr = numerologyData.numbers?.get(destiny!! - 1)!!.bhagyankTraits.color
                            // The destiny entry's color list feeds a ColorAdapter for rvColors;
                            // when that list is null, rvColors keeps whatever adapter it already
                            // had.
                            val peopleAdt = ColorAdapter(
                                clrArr, this
                            )
                            binding.rvColors.setAdapter(peopleAdt)
                        }
                    }
                }
                if (numerologyData.numbers?.get(phychic!! - 1) != null) {
                    if (numerologyData.numbers?.get(phychic!! - 1)!!.moolankTraits != null) {
                        binding.setMoolankTraits(numerologyData.numbers?.get(phychic!! - 1)!!.moolankTraits)
                    }
                }
                if (numerologyData.numbers?.get(phychic!! - 1) != null) {
                    val numbering = numerologyData.numbers?.get(phychic!! - 1)!!.number
                    val planets = numerologyData.numbers?.get(phychic!! - 1)!!
                    // The whole entry for the psychic number is bound to the layout, not only its
                    // number field.
                    binding.setNumber(planets)
                }
            } catch (e: Exception) {
                // Any exception, such as one from a !! on a null destiny number when no personal
                // data arrived, lands here and is only logged. Bindings made before the throw stay
                // on screen and later ones are skipped.
                Log.d("checkcheck", e.toString())
            }
        }
    }

    /**
     * Paints the title with a three-color diagonal gradient running from (0, 0) to (text width,
     * text size), so the colors span the text once. Null positions space the colors evenly, and
     * CLAMP repeats the edge colors beyond that span. The width is measured once from the text
     * present in onCreate.
     */
    private fun applyTitleGradient() {
        val paint = binding.tvTitle.paint
        val textWidth = paint.measureText(binding.tvTitle.text.toString())
        val textShader = LinearGradient(
            0f, 0f, textWidth, binding.tvTitle.textSize, intArrayOf(
                Color.parseColor("#F131BB"), Color.parseColor("#5F82FF"), Color.parseColor("#895FFF")
            ), null, Shader.TileMode.CLAMP
        )
        binding.tvTitle.paint.shader = textShader
    }

    private fun shareNumerology() {
        Analytics.getInstance().logClick(0, "fa_share_numerology", "numero_detail_activity")
        // Captures lyDetail on every tap, so the image reflects whatever is bound at that moment.
        capturedBitmap = captureView(binding.lyDetail)
        if (capturedBitmap != null) showShareSheet(capturedBitmap!!)
    }

    // Renders the view into a bitmap with the ad container hidden
    private fun captureView(view: View): Bitmap {
        // Remembers the ad container's visibility so it can be restored exactly, whether it was
        // visible or already gone for a premium user.
        val adVisibility = binding.lyNativePlace.visibility
        binding.lyNativePlace.visibility = View.GONE
        // Sized to the view's current dimensions; Bitmap.createBitmap throws when either is zero,
        // so the view must already be laid out. ARGB_4444 uses two bytes per pixel, so a 1080 by
        // 1920 view needs about 4.1 MB instead of about 8.3 MB with ARGB_8888.
        val bitmap = Bitmap.createBitmap(
            view.width, view.height, Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bitmap)
        val background = view.background
        // The background, or white when there is none, is painted first so the shared image has no
        // transparent areas.
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        // Restored within the same call, so hiding the ad only affects this drawing and not the
        // visible screen.
        binding.lyNativePlace.visibility = adVisibility
        return bitmap
    }

    /**
     * A new sheet is built on every share. It shows shareTargets in a four-column grid, and each
     * tap logs an analytics event, sends the bitmap and then closes the sheet.
     */
    private fun showShareSheet(bitmap: Bitmap) {
        val dialog = BottomSheetDialog(this)
        val sheetBinding: BottomSheetShareBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.panchang_share_bottom_sheet, null, false
        )
        sheetBinding.appsList.setLayoutManager(GridLayoutManager(this, 4))
        sheetBinding.appsList.setAdapter(
            ShareAppsAdapter(this, { appName ->
                when (appName) {
                    "Whatsapp" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_whatsapp_share_click", "numero_detail_activity"
                        )
                        // trimIndent drops the leading and trailing blank lines and strips the
                        // five-space indent. For resource text "X" with no leading spaces, the
                        // caption becomes two newlines followed by "X".
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Whatsapp"
                        )
                    }
                    "Whatsapp Status" -> {
                        // Status and Story labels log their own events but pass the same target
                        // key as their base app, so both go through the same sharing path in
                        // Utils.
                        Analytics.getInstance().logClick(
                            0, "fa_whatstapp_status_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Whatsapp"
                        )
                    }
                    "Instagram" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_instagram_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Instagram"
                        )
                    }
                    "Instagram Story" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_instagram_story_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Instagram"
                        )
                    }
                    "Facebook Lite" -> {
                    }
                    "Facebook" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_facebook_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Facebook"
                        )
                    }
                    "Facebook Story" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_facebook_story_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Facebook"
                        )
                    }
                    "ShareChat" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_sharechat_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "ShareChat"
                        )
                    }
                    "Telegram" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_telegram_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Telegram"
                        )
                    }
                    "Koo" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_koo_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Koo"
                        )
                    }
                    "Kutumb" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_kutumb_share_click", "numero_detail_activity"
                        )
                        Utils.shareToAppsNumerologyShare(
                            personalData?.name ?: "",
                            this,
                            bitmap,
                            ("\n     \n     \n     " + getString(R.string.panchang) + "\n     ").trimIndent(),
                            "     \n     \n     ", "Kutumb"
                        )
                    }
                    "Others" -> {
                        Analytics.getInstance().logClick(
                            0, "fa_other_share_click", "numero_detail_activity"
                        )
                        // The Others entry hands the bitmap and the panchang text to a generic
                        // share helper instead of an app-specific one.
                        Utils.shareLink(
                            this@NumerologyDetail, getString(R.string.panchang), bitmap
                        )
                    }
                }
                // Runs after every label, including ones with no branch, so any tap closes the
                // sheet.
                dialog.dismiss()
            }, shareTargets)
        )
        // Closes the sheet without sharing or logging anything.
        sheetBinding.closeButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheetBinding.root)
        dialog.show()
    }
}
