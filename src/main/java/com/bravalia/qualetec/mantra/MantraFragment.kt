/*
 * Shows one god's music list in three category tabs and lets the user play or download its tracks.
 * MantraTabListener sets musicType and calls reloadMusicList, and fetchMusic sends a request
 * through MantraViewModel. MusicListObserver then stores the resulting list in musicList and hands
 * it to the adapter and to the host's PlaylistListener. Downloads run one at a time from
 * downloadQueue: downloadNext starts the head entry, and the MantraDownloadListener callbacks
 * either advance the queue or clear it. The host activity must implement PlaylistListener and
 * MantraFragmentCallback, and the arguments must carry a GodModel under "god".
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.qualetec.horoscope_lib.observer.MantraRepository
import com.bravalia.qualetec.CalendarDataManager
import com.bravalia.qualetec.R
import com.bravalia.qualetec.ads.AdManager
import com.bravalia.qualetec.ads.FullAdCallback
import com.bravalia.qualetec.databinding.MantraFragmentBinding
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PermissionUtility
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import com.lanmevo.mantra.musicplayer.PlaylistListener
import java.io.File

class MantraFragment : Fragment(), MusicAdapter.MusicActionListener, MantraDownloadTask.MantraDownloadListener, FullAdCallback {

    /**
     * Category sent to the server; set to "bhajans" in onCreateView and changed by
     * MantraTabListener.
     */
    lateinit var musicType: String
    private var adManager: AdManager? = null
    lateinit var binding: MantraFragmentBinding
    private lateinit var musicViewModel: MantraViewModel
    lateinit var mantraMusicAdapter: MusicAdapter
    lateinit var mediaService: PlaylistListener
    private lateinit var mantraFragmentCallback: MantraFragmentCallback
    private lateinit var godModel: GodModel
    /**
     * Compared in updateEmptyView; the "no music" text is shown only when the passed id equals
     * this value.
     */
    internal var requestId = 1
    val mantrasTabIndex = 1
    val shlokasTabIndex = 2
    /**
     * Becomes true only when onDownloadStarted runs on the UI thread, and false again on success
     * or failure; downloadNext starts nothing while it is true.
     */
    private var isDownloading = false
    /**
     * Replaced by MusicListObserver with each non-empty result; onPlayClick and onDownloadClick
     * index into it by adapter position.
     */
    internal var musicList : ArrayList<MusicModel> = arrayListOf()
    /**
     * Pending downloads in order; the head entry is the one being downloaded, and it is removed
     * only when it succeeds.
     */
    val downloadQueue = ArrayList<MusicModel>()
    /**
     * In-memory counter, so it starts from 0 again for each new fragment instance.
     */
    private var adClickCount = 0

    /**
     * When offline, the no-network text is always set; when online with a different requestId, the
     * subtitle keeps its previous text.
     */
    internal fun updateEmptyView(requestId: Int) {
        binding.progressBar.visibility = View.GONE
        binding.subtitleText.visibility = View.VISIBLE
        if (Utils.isOnline(context)) {
            if (requestId == this.requestId) {
                binding.subtitleText.text = resources.getString(R.string.no_music)
            }
        } else {
            binding.subtitleText.text = resources.getString(R.string.no_net_des)
        }
    }

    // Shows a full-screen ad every sixth time a non-empty music list arrives
    internal fun showAdIfDue() {
        // For example, calls one to five only count up; the sixth call shows the ad and resets the
        // counter to 0.
        adClickCount++
        if (adClickCount == 6) {
            adClickCount = 0
            adManager!!.showFullAd(activity, "Google", this)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so binding and godModel already exist when fetchMusic reads
        // them.
        val repository = MantraRepository(activity!!.application)
        musicViewModel = MantraViewModel(repository)
        // Tied to the view lifecycle, so results stop arriving once the view is destroyed.
        musicViewModel.musicLiveData.observe(viewLifecycleOwner,MusicListObserver(this))
        fetchMusic()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MantraFragmentBinding.inflate(inflater, container, false)
        adManager = AdManager(activity)

        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager
        mantraMusicAdapter = MusicAdapter(null, this)
        binding.recyclerView.adapter = mantraMusicAdapter

        musicType = "bhajans"
        val bhajansTab = binding.tabLayout.newTab()
        bhajansTab.setText(getString(R.string.bhajans))
        binding.tabLayout.addTab(bhajansTab)
        val mantrasTab = binding.tabLayout.newTab()
        mantrasTab.setText(getString(R.string.mantras))
        binding.tabLayout.addTab(mantrasTab)
        val shlokasTab = binding.tabLayout.newTab()
        shlokasTab.setText(getString(R.string.shlokas))
        binding.tabLayout.addTab(shlokasTab)
        binding.tabLayout.addOnTabSelectedListener(MantraTabListener(this))

        adManager!!.refreshBannerAd(binding.root)

        // The ad is shown only when the stored count is exactly 15, and the count is then reset to
        // 0.
        val count = PreferenceUtills.getInstance(activity).getUserEngageMentCount("musicLayoutAdCount")

        if (count == 15) {
            adManager!!.showFullAd(activity, "Google", this)
            PreferenceUtills.getInstance(activity).setUserEngagementCount("musicLayoutAdCount", 0)
        }
        // Throws if the arguments are missing or carry no GodModel under "god".
        godModel = arguments!!.getSerializable("god") as GodModel

        if (context != null) {
            Glide.with(context!!).load(godModel.featureImage_url)
                .placeholder(R.drawable.ic_music).into(binding.imageView)
        }
        binding.titleText.text = godModel.godName

        return binding.root
    }

    internal fun reloadMusicList(){
        fetchMusic()
    }


    /**
     * Shows the progress bar; MusicListObserver or updateEmptyView hides it when the repository
     * posts a result.
     */
    private fun fetchMusic() {
        binding.progressBar.visibility = View.VISIBLE
        val request = MusicApiRequest()
        request.category= (musicType)
        request.god = (godModel.god_id)
        request.language = Utils.getLanguageForServer(0)
        musicViewModel.fetchMusicList(request)
    }

    override fun onAdFailed(adFailure: String?) {
        // The failure string is passed back as the provider for a retry; a "Google" value ends the
        // chain.
        if ("Google" != adFailure) {
            adManager!!.showFullAd(activity, adFailure, this)
        }
    }

    override fun setAdLoaded(isAdLoaded: Boolean) {

    }

    override fun onPlayClick(position: Int) {
        Log.e("playaudio_mantrafrag", position.toString())
        // Downloaded tracks can be played offline; streamed tracks need a connection.
        if (musicList[position].download_status || Utils.isOnline(context)) {
            playMusic(position)
        } else {
            Toast.makeText(context, resources.getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun playMusic(position: Int) {
        // Logs whether playback started online or offline, then has the player select the index
        // and tells the host about it.
        if (Utils.isOnline(requireContext()))
            Analytics.getInstance().logClick(0,"fa_music_play_online")
        else
            Analytics.getInstance().logClick(0,"fa_music_play_offline")
        mediaService.onItemSelected(position)
        mantraFragmentCallback.onMusicPlay(position)
    }


    fun markSongPlaying(somgId: String) {
        mantraMusicAdapter.setPlayingSongId(somgId)
    }


    /**
     * Requires a non-empty downloadQueue, because it reads index 0 without a check.
     */
    private fun downloadNext() {
        if (!isDownloading) {
            val musicModel = downloadQueue[0]

            val directory = File(CalendarApplication.getInstance().getExternalFilesDir("god").toString())
            if(!directory.exists()){
                 val wasSuccessful = directory.mkdirs()
                   if (wasSuccessful) {
                    Log.e("fileeee", "Directory  created")
                   } else {
                    Log.e("fileee", "Directory not created")
                   }
            }else{
                Log.e("fileee", "Directory")
            }

            // The file name is the title, a space, the music_id and then ".mp3", inside the
            // external "god" directory.
            musicModel.local_path = directory.absolutePath + "/" + musicModel.title + " " + musicModel.music_id + ".mp3"
            val file = File(musicModel.local_path)
            // Rejects any path that resolves outside the directory, for example a title containing
            // "../".
            if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
                onDownloadFailed(musicModel, "something went wrong")
                return
            }
            // An existing file is deleted first; if the delete fails, the download is reported as
            // failed.
            if (file.exists() && !file.delete()) {
                onDownloadFailed(musicModel, "something went wrong")
                return
            } else {
                CalendarDataManager.getInstance().playMusic(musicModel, this)
            }
            mantraMusicAdapter.updateProgress(0, downloadQueue[0])
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException if the host activity lacks either interface.
        mediaService = context as PlaylistListener
        mantraFragmentCallback = context as MantraFragmentCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDownloadStarted(musicModel: MusicModel?) {
        activity!!.runOnUiThread {
            isDownloading = true
            mantraMusicAdapter.updateProgress(0, musicModel!!)
        }
    }

    /**
     * A failure clears the whole queue, not only the failed item, so queued tracks must be
     * requested again.
     */
    override fun onDownloadFailed(musicModel: MusicModel?, error: String?) {
        Toast.makeText(context, getString(R.string.download_fail), Toast.LENGTH_LONG).show()
        Analytics.getInstance().logClick(0,"fa_music_download_failed")
        if (downloadQueue.size > 0) {
            downloadQueue.clear()
        }
        isDownloading = false
        mantraMusicAdapter.clearDownloading(null)
        mantraMusicAdapter.notifyDataSetChanged()
    }

    override fun onProgressChanged(progress: Int, musicModel: MusicModel?) {
        mantraMusicAdapter.updateProgress(progress, musicModel!!)
    }

    /**
     * Passes the model to the view model, removes it from the queue, and starts the next entry if
     * one remains.
     */
    override fun onDownloadSuccess(musicModel: MusicModel?) {
        musicViewModel.deleteDownloadedMusic(musicModel!!);
        isDownloading = false
        downloadQueue.remove(musicModel)

        Toast.makeText(context, resources.getString(R.string.download_success), Toast.LENGTH_SHORT)
            .show()
        if (downloadQueue.size > 0) {
            mantraMusicAdapter.setPlayingPosition(-1)
            downloadNext()
        }
    }

    override fun onDownloadProgress(musicModel: MusicModel?) {

    }

    override fun onDownloadClick(position: Int) {

        Analytics.getInstance().logClick(0,"fa_music_download_click")
        if (Utils.isOnline(context)) {
            if (PermissionUtility.hasPermissions(Utils.STORAGE_PERMISSIONS)) {
                // Duplicates are detected with MusicModel equality, and the user gets a toast
                // instead.
                if (!downloadQueue.contains(musicList[position])) {
                    downloadQueue.add(musicList[position])
                    downloadNext()
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.already_added_in_quue),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Without permission, the click is not queued; the user must tap again after
                // granting.
                Utils.askPermission(Utils.STORAGE_PERMISSIONS, activity)
            }
        } else {
            Analytics.getInstance().logClick(0,"fa_music_download_offline")
            Toast.makeText(
                CalendarApplication.getInstance(),
                CalendarApplication.getInstance().getString(R.string.no_net_des),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    fun cancelDownloads() {
        CalendarDataManager.getInstance().cancelMusic()
    }


    interface MantraFragmentCallback {
        fun onMusicPlay(item: Int)
    }
}
