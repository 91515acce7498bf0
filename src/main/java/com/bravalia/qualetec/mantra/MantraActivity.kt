/*
 * Shows the song list and music controller fragments for one GodModel, read from the intent extra
 * "god". The GodModel is handed to the list fragment in its arguments bundle. The controller's
 * song selections are passed to the list fragment so it can mark the playing song. Pressing back
 * while the list fragment's download queue holds items opens a confirmation dialog instead of
 * closing. Yes cancels the downloads and finishes the activity; no just dismisses the dialog.
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PermissionUtility
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.databinding.MusicFrameBinding
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.musicplayer.MediaPlayerBaseActivity

class MantraActivity : MediaPlayerBaseActivity(), View.OnClickListener, MantraFragment.MantraFragmentCallback,
    MusicControlFragment.MusicSelectListener, Utils.ConfirmationDialogListner {
    /**
     * Overwritten by every permission result and not read anywhere else in this class.
     */
    private var permissionsGranted = false

    lateinit var godModel: GodModel
    /**
     * Created once in onCreate and reused for the back-press confirmation; both confirmation
     * callbacks dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Both fragments are created with the activity, so onBackPressed and the dialog callbacks
     * reach the same instances that onCreate adds.
     */
    private val songsFragment = MantraFragment()
    private val musicControllerFragment = MusicControlFragment()

    /**
     * Replaces the controller toolbar's play button with a progress bar; position is not used. The
     * controller fragment's binding must already exist when this runs.
     */
    override fun onMusicPlay(position: Int) {
        musicControllerFragment.binding.toolbar.playButton.visibility = View.INVISIBLE
        musicControllerFragment.binding.toolbar.progressBar.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<MusicFrameBinding>(this, R.layout.activity_mantra)
        alertDialog = AlertDialog.Builder(this).create()
        // A GodModel extra under "god" is required: the safe cast gives null for a missing or
        // different extra, and !! then throws.
        godModel = (intent.getSerializableExtra("god") as? GodModel)!!
        val bundle = Bundle()
        bundle.putSerializable("god", godModel)
        supportFragmentManager.beginTransaction().apply {
            this.replace(
                R.id.frame_layout,
                this@MantraActivity.songsFragment.apply { this.arguments = bundle })
            commit()
        }
        // A separate transaction fills the controller container on its own.
        supportFragmentManager.beginTransaction().apply {
            this.replace(
                R.id.frame_layout_music_controller,
                this@MantraActivity.musicControllerFragment
            )
            commit()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context goes through LocaleHelper before attaching, so resources load through
        // the wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onBackPressed() {
        // Ask before leaving while downloads are still queued
        if (songsFragment.downloadQueue.size > 0) {
            Utils.takeConfirmation(
                alertDialog,
                getString(R.string.download_cancel_confirm),
                this@MantraActivity
            )
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_close) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Decided by PermissionUtility.hasPermissions on the requested names; requestCode and
        // grantResults are not read.
        permissionsGranted = PermissionUtility.hasPermissions(permissions)
        if (!permissionsGranted) {
            PermissionUtility.showToast(
                this,
                resources.getString(R.string.enable_permission)
            )
        }
    }

    override fun onclickNo() {
        alertDialog?.dismiss()
    }

    override fun onclickYes() {
        // Cancels the list fragment's downloads before the dialog closes and the activity
        // finishes.
        songsFragment.cancelDownloads()
        alertDialog?.dismiss()
        finish()
    }

    override fun onMusicSelected(somgId: String) {
        songsFragment.markSongPlaying(somgId)
    }


}
