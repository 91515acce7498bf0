/*
 * Displays a sample kundali PDF through a remote document viewer loaded in a WebView, with a
 * progress layout covering the wait. onCreate shows the progress layout, sets up window insets,
 * the back button and the WebView client, and then loads a fixed viewer address. The client
 * reloads the page until it finishes with a non-empty title, and only then swaps the progress
 * layout for the WebView.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import databinding.ActivityKundaliPdfsampleBinding

class KundaliPDFSample : BaseActivity() {

    private lateinit var binding: ActivityKundaliPdfsampleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kundali_pdfsample)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_kundali_pdfsample
        )

        // The progress layout is made visible before any loading starts, so it covers the first
        // load and any reloads that follow.
        binding.progressLayout.setVisibility(View.VISIBLE)
        setupWindowInsets()
        setupBackButton()
        configureWebView()
        loadPdfUrl()
    }

    /**
     * Turns the system bar heights into top and bottom margins on the root view and colours the
     * status and navigation bars, the same way as the downloaded-PDF screen.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, systemBars.top, 0, systemBars.bottom)
            v.layoutParams = layoutParams
            insets
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener { view -> finish() }
    }

    /**
     * Zoom and wide-viewport settings let the user pinch-zoom, and they let the page open fitted
     * to the screen width.
     */
    private fun configureWebView() {
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // an empty title means the embedded viewer has not rendered yet
                if (view.title.equals("", ignoreCase = false)) {
                    // Reloads repeat for as long as the finished page has an empty title, and the
                    // WebView stays hidden until one arrives.
                    view.reload()
                } else {
                    showWebView()
                }
            }

            // Every link followed inside the page loads in this same WebView instead of going to
            // another app; returning true tells the WebView the load was handled here.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                urlNewString: String
            ): Boolean {
                view.loadUrl(urlNewString)
                return true
            }
        })
    }

    private fun loadPdfUrl() {
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=https://files.example/kundli.pdf")
    }

    private fun showWebView() {
        binding.progressLayout.setVisibility(View.GONE)
        binding.webView.setVisibility(View.VISIBLE)
    }

    /**
     * Ends the screen directly instead of stepping back through the WebView's history.
     */
    override fun onBackPressed() {
        finish()
    }
}
