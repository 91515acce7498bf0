/*
 * Shows a PDF, whose address arrives in the launching intent, inside a WebView through the Google
 * Drive embedded viewer, and lets the user download the same file with DownloadManager. onCreate
 * sets things up in a fixed order: the progress dialog is built and shown, the intent extras fill
 * url and userName, and only then is the WebView configured and loaded. The WebViewClient hides
 * the dialog once a titled page finishes and hands tel: and whatsapp: links to other apps. The
 * toolbar back button and system back both walk the WebView history before leaving.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import databinding.PdfWebViewBinding

class PDFWebView : BaseActivity() {

    private lateinit var binding: PdfWebViewBinding
    /**
     * Created in initProgressDialog before configureWebView runs, because dismissProgressDialog
     * dereferences it with !!.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Raw PDF address from the "url" extra; when it is null, configureWebView closes the activity.
     */
    private var url: String? = null
    /**
     * From the "user_name" extra; it serves as both the download title and the file name.
     */
    private var userName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdfweb_view)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfweb_view) as PdfWebViewBinding
        setupWindowInsets()
        setupClickListeners()
        initProgressDialog()
        showProgressDialog()
        // Must run before setupWebViewClient, because configureWebView reads url to choose between
        // loading the viewer and finishing.
        readIntentExtras()
        setupWebViewClient()
        Analytics.getInstance()
            .logClick(R.id.ly_pro, "fa_bhakti_shop_launch", "pdf_webview_activity")

    }

    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot()) { v, insets ->
            applyInsetMargins(v, insets)
        }

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@PDFWebView, R.color.colorPrimary)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = ContextCompat.getColor(this@PDFWebView, R.color.black)
        }
    }

    /**
     * Turns system bar insets into top and bottom margins on the root. For example, a 24px status
     * bar and a 48px navigation bar give margins of 24 and 48. The insets are returned unconsumed.
     */
    private fun applyInsetMargins(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val mlp = v.layoutParams as ViewGroup.MarginLayoutParams
        mlp.setMargins(0, systemBars.top, 0, systemBars.bottom)
        v.layoutParams = mlp
        return insets
    }

    private fun readIntentExtras() {
        // Each extra is copied only when present, so a missing key leaves its field null.
        intent.extras?.let { extras ->
            extras.getString("url")?.let { url = it }
            extras.getString("user_name")?.let { userName = it }
        }
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setMessage(getString(R.string.loading))
            setCancelable(false)
        }
    }

    private fun setupWebViewClient() {
        configureWebView()

        binding.webView.webViewClient = WebViewClient()
        // Assigned after configureWebView returns, so this client replaces the one set there and
        // is the one the WebView keeps.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                when {
                    // A finished page with an empty title is reloaded and the dialog stays up. A
                    // null title does not equal "", so it falls through to the progress check.
                    view?.title.equals("") -> view?.reload()
                    // The dialog is hidden only at full progress; any value below 100 leaves it
                    // showing.
                    view?.progress!! == 100 -> dismissProgressDialog()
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
                // Runs for every failed request, including subresources, and shows the error
                // object's string form.
                Toast.makeText(this@PDFWebView, error.toString(), Toast.LENGTH_SHORT).show()
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return url?.let {
                    // Only these two schemes leave the WebView. Returning true stops the WebView
                    // from loading them, while any other URL, or a null one, returns false and
                    // loads in place.
                    if (it.startsWith("tel:") || it.startsWith("whatsapp:")) {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it)
                        }
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                        }
                        true
                    } else false
                } ?: false
            }
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { this.onBackButtonClick(it) }
        binding.downloadButton.setOnClickListener { this.onDownloadButtonClick(it) }
    }

    private fun PDFWebView.onBackButtonClick(view: View) {
        navigateBack()
    }

    private fun PDFWebView.onDownloadButtonClick(view: View) {
        // Both extras must be non-null, otherwise the tap does nothing.
        userName?.let { name ->
            url?.let { pdf ->
                downloadPdf(pdf, name)
            }
        }
    }

    private fun configureWebView() {
        // Enable hardware acceleration for the window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (url != null) {
            val pdfWebView = "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(url!!)}"
            binding.webView.loadUrl(pdfWebView)
        } else {
            // With no address, the dialog is hidden and the activity closes.
            dismissProgressDialog()
            finish()
        }
        // Hand tel: and whatsapp: links to external apps
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    // Let the external app handle this URL
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    startActivity(intent)
                    return true
                }
                // Otherwise, load the URL in the WebView
                return false
            }
        }

    }
    fun navigateBack() {
        // Steps back through WebView history first. With no history it calls onBackPressed, which
        // repeats the same check before closing.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed() // Fallback behavior
        }
    }
    fun downloadPdf(pdf:String,name:String){
        // The request is queued only when Utils.isOnline reports a connection; otherwise the
        // no-network toast is shown instead.
        if(Utils.isOnline(this)){
            val uri = Uri.parse(pdf)
            val request = DownloadManager.Request(uri).apply {
                setTitle(name)
                setMimeType("application/pdf")
                setAllowedOverMetered(true)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves to Downloads/Bharath_PDF/<name>, using the name exactly as given with no
                // extension added.
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "Bharath_PDF/$name"
                )
            }

            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // enqueue returns at once; the system downloads in the background and keeps its
            // notification after completion.
            downloadManager.enqueue(request)
        }else{
            Toast.makeText(
                this,
                getString(R.string.no_net_des),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun dismissProgressDialog() {
        // The isShowing check makes repeated calls harmless, since onPageFinished can fire several
        // times.
        if (progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    fun showProgressDialog() {
        // Does nothing before the dialog is created and never shows it twice.
        progressDialog?.run {
            if (!isShowing) show()
        }
    }

    override fun onBackPressed() {
        // Matches navigateBack so that system back and the toolbar button behave alike.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
