/*
 * Shows a two-tab screen of kundali PDFs. One tab lists PDF files already saved in a fixed folder
 * under shared external storage, and the other lists PDFs fetched through PdfListViewModel for a
 * logged-in user. onCreate builds the tabs and requests storage permissions; when read access
 * already holds, it scans the folder, sorts the files newest first and binds them to a four-column
 * grid. A permission granted later reaches onRequestPermissionsResult, which repeats that scan.
 * The server list is fetched in onCreate and again in every onResume while the login preference is
 * set; tapping a local file hands it to an external viewer, and tapping a server item opens
 * PDFWebView.
 */
package com.bravalia.qualetec.kundali_pdf_download

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.bravalia.qualetec.BaseActivity
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.kundali_pdf_download.data.GetPDFReponseBody
import com.bravalia.qualetec.kundali_pdf_download.data.PDFResponseData
import databinding.ActivityDownloadedPdfactivityBinding
import viewmodel.PdfListViewModel
import java.io.File

/**
 * Provide option to user download
 * personalized PDF kundali
 */

class DownloadedPDFActivity : BaseActivity() {

    /**
     * Adapter for the server tab, created anew on each successful fetch; as a lateinit it throws
     * if read before showOnlinePdfs has run.
     */
    private lateinit var onlineAdapter: OnlinePdfAdapter
    /**
     * Adapter for the local tab, assigned only when the folder scan finds at least one file.
     */
    private lateinit var adapter: LocalPdfAdapter
    private lateinit var binding: ActivityDownloadedPdfactivityBinding
    /**
     * Created in onCreate after the permission checks; loadOnlinePdfs does nothing while it is
     * still null.
     */
    private var viewModel: PdfListViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_downloaded_pdfactivity
        )
        setupWindowInsets()
        setupBackButton()
        setupTabs()
        // The Boolean result is ignored here; if the user grants the permission later, that
        // arrives through onRequestPermissionsResult.
        checkWritePermission()

        // Below API 23, and from API 33 on, checkReadPermission returns true without asking, so
        // the folder is scanned at once; otherwise a missing grant defers the scan to
        // onRequestPermissionsResult.
        if (checkReadPermission()) {
            loadLocalPdfs()
        }

        // initialize viewmodel
        viewModel = ViewModelProvider(this)[PdfListViewModel::class.java]
        // Logged-out users get only the empty-state view in the server tab, and no request is
        // made.
        if (PreferenceUtills.getInstance(this).isLogin) {
            loadOnlinePdfs()
        } else {
            binding.noOnlineDataView.setVisibility(View.VISIBLE)
            binding.rvOnlinePdf.setVisibility(View.GONE)
        }
    }

    /**
     * Turns the system bar heights into top and bottom margins on the root view, so content sits
     * between the status and navigation bars. The listener returns the insets unconsumed, so child
     * views can still read them.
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
        binding.backButton.setOnClickListener { view -> onBackPressed() }
    }

    /**
     * The local tab is added at position 0 and the server tab at position 1; the listener maps
     * position 1 to the online layout and every other position to the local layout.
     */
    fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.local_data)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.download_from_server)))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    binding.onlineLayout.setVisibility(View.VISIBLE)
                    binding.localLayout.setVisibility(View.GONE)
                } else {
                    binding.onlineLayout.setVisibility(View.GONE)
                    binding.localLayout.setVisibility(View.VISIBLE)
                }
            }
        })
        val selectedTab: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
        selectedTab?.select()
    }

    private fun loadLocalPdfs() {
        // A missing folder or an unreadable directory makes listFiles return null, which is shown
        // the same way as an empty folder.
        val storageDir = Environment.getExternalStorageDirectory().path + "/Download/Bharath_PDF/"
        val rootFolder = File(storageDir)

        // list all file
        val filesAll = rootFolder.listFiles()
        if (filesAll.isNullOrEmpty()) {
            binding.noLocalDataView.setVisibility(View.VISIBLE)
            binding.rvLocalPdf.setVisibility(View.GONE)
        } else {
            showLocalPdfs(filesAll)
        }
    }

    /**
     * The array is sorted in place before the adapter gets it, so the grid runs newest first; this
     * is the only place where the local list replaces the empty-state view.
     */
    private fun showLocalPdfs(filesAll: Array<File>?) {
        Log.e("updateAdapter", "in")
        if (filesAll != null) {
            Log.e("updateAdapter", "" + filesAll.size)
        }
        sortFiles(filesAll)
        binding.rvLocalPdf.layoutManager = GridLayoutManager(this, 4)
        adapter = LocalPdfAdapter(this, filesAll, object : LocalPdfAdapter.OnFileClickListener {
            override fun onFileClick(file: File) {
                openPdfFile(file)
            }
        })
        binding.rvLocalPdf.adapter = adapter
        binding.rvLocalPdf.setVisibility(View.VISIBLE)
        binding.noLocalDataView.setVisibility(View.GONE)
    }

    /**
     * Does nothing when read permission is missing, in which case it is requested instead, or when
     * the file was deleted after the list was built.
     */
    private fun openPdfFile(file: File) {
        if (checkReadPermission()) {
            if (file.exists()) {
                try {
                    LogUtil.debug("onClickFile", file.absolutePath)
                    val intent = Intent(Intent.ACTION_VIEW)
                    val uriPdfPath: Uri
                    // Check for Android version
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                        uriPdfPath = Uri.fromFile(file)
                    } else {
                        // Only for android os >= Nougat
                        uriPdfPath = FileProvider.getUriForFile(this, "com.bravalia.qualetec.fileprovider", file)
                    }
                    intent.setDataAndType(uriPdfPath, "application/pdf")
                    // Assigning flags replaces any earlier ones, so this must come before addFlags
                    // or the read grant would be lost; NO_HISTORY keeps the viewer off the back
                    // stack once the user leaves it.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Toast.makeText(
                        this,
                        "No application available to view this file",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Returns true when no runtime request is made: below API 23, at API 33 or above, or when the
     * permission is already granted. Otherwise it starts the request with code 1 and returns false
     * before the user answers.
     */
    fun checkWritePermission(): Boolean {
        var havePermission = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
            && android.os.Build.VERSION.SDK_INT < 33
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            Log.v("PERMISSIONS", "Permission is revoked")
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            havePermission = false
        } else {
            Log.v("PERMISSIONS", "Permission is granted")
        }
        return havePermission
    }

    /**
     * Same rules as checkWritePermission, but for read access with request code 2 and no logging.
     */
    fun checkReadPermission(): Boolean {
        var havePermission = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
            && android.os.Build.VERSION.SDK_INT < 33
            && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2
            )
            havePermission = false
        }
        return havePermission
    }

    /**
     * Results for both request codes are handled alike: if the first permission in the answer was
     * granted, the local folder is scanned again. For example, granting the write prompt (code 1)
     * also runs loadLocalPdfs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is empty when the request is interrupted, and in that case no scan happens.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("PERMISSIONS", "Permission: " + permissions[0] + "was " + grantResults[0])
            loadLocalPdfs()
        }
    }

    /**
     * Both callback branches set the empty-state view and the list together, so the screen matches
     * the latest response whatever an earlier call showed.
     */
    fun loadOnlinePdfs() {
        viewModel?.fetchPdfList(object : PdfResponseCallback {
            override fun onSuccess(data: GetPDFReponseBody?) {
                // A null body, a null list and an empty list all count as no data.
                if (data?.data != null && data.data!!.size > 0) {
                    binding.noOnlineDataView.setVisibility(View.GONE)
                    binding.rvOnlinePdf.setVisibility(View.VISIBLE)
                    showOnlinePdfs(data.data!!)
                } else {
                    binding.noOnlineDataView.setVisibility(View.VISIBLE)
                    binding.rvOnlinePdf.setVisibility(View.GONE)
                }
            }

            override fun onFailure(error: String?) {
                binding.noOnlineDataView.setVisibility(View.VISIBLE)
                binding.rvOnlinePdf.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Each call builds a new layout manager and adapter, which replace the previous list instead
     * of updating it.
     */
    private fun showOnlinePdfs(pdfList: ArrayList<PDFResponseData>) {
        binding.rvOnlinePdf.layoutManager = GridLayoutManager(this, 4)
        onlineAdapter =
            OnlinePdfAdapter(this, pdfList, object : OnlinePdfAdapter.OnPdfClickListener {
                override fun onPdfClick(url: String, userName: String) {
                    // Connectivity is checked when the item is tapped, so a list fetched earlier
                    // can still be shown offline but not opened.
                    if (Utils.isOnline(this@DownloadedPDFActivity)) {
                        val intent = Intent(
                            this@DownloadedPDFActivity,
                            PDFWebView::class.java
                        )
                        intent.putExtra("url", url)
                        intent.putExtra("user_name", userName)
                        startActivity(intent)
                    } else {
                        Toast.makeText(
                            this@DownloadedPDFActivity,
                            getString(R.string.no_net_des),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
        binding.rvOnlinePdf.adapter = onlineAdapter
    }

    /**
     * Null input is ignored. Example: files last modified at 100, 300 and 200 end up in the order
     * 300, 200, 100.
     */
    fun sortFiles(filesAll: Array<File>?) {
        filesAll?.sortWith { f1, f2 ->
            // Note that we swap f1 and f2 in the call to compare, to make it
            // sort descending
            java.lang.Long.compare(f2.lastModified(), f1.lastModified())
        }
    }

    /**
     * onResume also follows onCreate on first launch, so a logged-in user's list is requested
     * twice then. Later calls refresh the list when the user returns from another screen and
     * reflect logging in or out.
     */
    override fun onResume() {
        super.onResume()
        if (PreferenceUtills.getInstance(this).isLogin) {
            loadOnlinePdfs()
        } else {
            binding.noOnlineDataView.setVisibility(View.VISIBLE)
            binding.rvOnlinePdf.setVisibility(View.GONE)
        }
    }
}
