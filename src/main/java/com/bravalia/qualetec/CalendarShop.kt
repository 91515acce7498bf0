/*
 * Shows a web page, whose address comes in the launching intent, inside a full-window WebView with
 * a blocking loading dialog. onCreate runs the setup in a fixed order: the dialog is built and
 * shown, the url is read, then the WebView is configured and starts loading. The WebViewClient
 * callbacks close the dialog when the page finishes or fails, and send tel: and whatsapp: links to
 * other apps. The back button and the system back key both step back through the WebView's history
 * before leaving the screen.
 */
package com.bravalia.qualetec

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil

import com.bravalia.qualetec.Utilis.Analytics

import databinding.ActivityCalendarShopBinding

class CalendarShop : BaseActivity() {
    private lateinit var binding: ActivityCalendarShopBinding
    /**
     * Stays null unless the intent carries a "url" extra; configureWebView then closes the screen
     * instead of loading.
     */
    private var url: String? = null
    /**
     * Built once in createProgressDialog; the show and dismiss helpers check it for null before
     * use.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(Bundle: Bundle?) {
        super.onCreate(Bundle)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_calendar_shop
        )
        setupBackButton()
        setupSystemBars()
        createProgressDialog()
        // The dialog must exist before it is shown, and it is shown before loading starts so that
        // an early finish callback can close it.
        showProgressDialog()
        // Must run before setupWebViewClient, since configureWebView reads url to choose between
        // loading and finishing.
        readUrlFromIntent()
        setupWebViewClient()
        Analytics.getInstance().logClick(
            R.id.ly_pro,
            "fa_bhakti_shop_launch",
            "shop_activity"
        )

    }

    /**
     * Both bar colours take effect only together with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
     */
    private fun setupSystemBars() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyInsetMargins(v, insets) }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }


    private fun readUrlFromIntent() {
        if (intent.extras != null) {
            if (intent.getStringExtra("url") != null) {
                url = intent.getStringExtra("url")
            }
        }
    }

    private fun createProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(getString(R.string.loading))
        progressDialog?.setCancelable(false)
    }

    /**
     * Each setWebViewClient call replaces the previous client, so the object set here, last,
     * handles the page callbacks.
     */
    private fun setupWebViewClient() {
        configureWebView()
        binding.webView.setWebViewClient(WebViewClient())
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The dialog closes only when progress reports 100; a finish at lower progress
                // leaves it open until a later finish or an error.
                if (view?.getProgress()!! == 100) {
                    dismissProgressDialog()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Without this, a failed load would leave the non-cancelable dialog covering the
                // screen.
                dismissProgressDialog()

            }

            // Phone and WhatsApp links are handed to other apps instead of the WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // For example, "tel:123" opens an ACTION_VIEW intent and returns true so the
                // WebView does not load it; an https link returns false and loads in place.
                if (url != null && (url.startsWith("tel:") || url.startsWith("whatsapp:"))) {
                    val dialIntent = Intent(Intent.ACTION_VIEW)
                    dialIntent.data = Uri.parse(url)
                    try {
                        startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                    return true

                }
                return false
            }
        })
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener { goBack() }
    }

    /**
     * If there is no web history, onBackPressed checks again and falls through to the default back
     * handling.
     */
    fun goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    fun showProgressDialog() {
        // Skips showing when the activity is closing or the dialog is already visible.
        if (!isFinishing && !isDestroyed && progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog?.show()
        }
    }

    private fun dismissProgressDialog() {
        try {
            if (!isFinishing && !isDestroyed && progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()

            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun configureWebView() {

        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        val webSettings = binding.webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setLoadsImagesAutomatically(true)
        webSettings.setDomStorageEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)

        binding.webView.setVerticalScrollBarEnabled(true)
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setUseWideViewPort(true)

        binding.webView.setBackgroundColor(Color.WHITE)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        if (url != null) {
            binding.webView.loadUrl(url!!)
        } else {
            // finish() does not return early, so the client below is still set.
            finish()
        }

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    val dialIntent = Intent(Intent.ACTION_VIEW)
                    dialIntent.data = Uri.parse(url)
                    startActivity(dialIntent)
                    return true
                }
                return false
            }
        })

    }

    companion object {
        // Keeps the content clear of the status and navigation bars
        private fun applyInsetMargins(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            val insets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val layoutParams =
                view.layoutParams as ViewGroup.MarginLayoutParams
            // Only vertical margins are applied, for example a 24px status bar and a 48px
            // navigation bar give margins of 0, 24, 0, 48. The cast requires the root's layout
            // params to be MarginLayoutParams.
            layoutParams.setMargins(0, insets.top, 0, insets.bottom)
            view.layoutParams = layoutParams
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }
    }
}
