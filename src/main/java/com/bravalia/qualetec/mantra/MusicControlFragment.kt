/*
 * Hosts the music player's bottom-sheet controls, forwarding user actions to the host activity and
 * drawing playback state from a PlayerViewModel. The host must implement PlaylistListener and
 * MusicSelectListener; onAttach stores it in iMediaServiceCallBack and musicControlFragmentBack.
 * Previous, next, seek, select and resume are relayed to the host. Previous and next are first
 * checked against the playlist from AudioPlayer. Four LiveData observers, each holding this
 * fragment, write progress, total time and title into the toolbar views, and the title observer
 * reports the current music_id back to the host.
 */
package com.bravalia.qualetec.mantra

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bravalia.qualetec.R
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.ViewClickListener
import com.bravalia.qualetec.databinding.PlayerControllerBinding
import com.lanmevo.mantra.data.entity.MusicModel
import com.lanmevo.mantra.musicplayer.AudioPlayer
import com.lanmevo.mantra.musicplayer.PlayerViewModel
import com.lanmevo.mantra.musicplayer.PlaylistListener

class MusicControlFragment : Fragment(), PlaylistListener, ViewClickListener {
    lateinit var binding: PlayerControllerBinding
    lateinit var storage: AudioPlayer
    /**
     * The bottom sheet starts hidden and hideable; once it has been expanded it can no longer be
     * hidden.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var playerViewModel: PlayerViewModel
    lateinit var iMediaServiceCallBack: PlaylistListener
    /**
     * Same object as iMediaServiceCallBack, cast to the other interface in onAttach.
     */
    internal lateinit var musicControlFragmentBack: MusicSelectListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerControllerBinding.inflate(inflater, container, false)
        // updateRepeatIcon reads storage and binding, so it must run after these two assignments.
        storage = AudioPlayer(requireContext())

        // Initialize UI based on stored preferences
        updateRepeatIcon()

        // Initialize BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.toolbar.containerLayout)

        binding.toolbar.setMusicPlayer(this) //set player to the toolbar of the binding layout
        binding.toolbar.setHandler(this) //set handler to the toolbar of the binding layout

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // After the first expansion, turning off hiding keeps the user from swiping the
                // player away.
                if (newState == 3) // state 3 is expanded
                    bottomSheetBehavior.isHideable = false
            }
        })

        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = 5 // state 5 is hidden
        playerViewModel = PlayerViewModel.getInstance()


        binding.toolbar.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags are forwarded; ProgressObserver sets progress in code, which
                // reports fromUser false, so updates don't loop back to the host.
                if (fromUser) {
                    iMediaServiceCallBack.onTrackChanged(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Tied to viewLifecycleOwner so the observers stop before binding becomes stale after
        // onDestroyView.
        playerViewModel.playbackState().observe(viewLifecycleOwner, PlaybackStateObserver<Any>(this))
        playerViewModel.progress().observe(viewLifecycleOwner, ProgressObserver(this))
        playerViewModel.totalTime().observe(viewLifecycleOwner, TotalTimeObserver(this))
        playerViewModel.currentMusic().observe(viewLifecycleOwner, TitleObserver(this))


        return binding.root
    }


    private fun updateRepeatIcon() {
        // Throws if the stored repeat flag is null.
        val isRepeat: Boolean = storage.isRepeat()!!
        // True shows ic_baseline_repeat_24 on previousButton, false shows
        // ic_baseline_repeat_one_24.
        binding.toolbar.previousButton.setImageResource(if (isRepeat) R.drawable.ic_baseline_repeat_24 else R.drawable.ic_baseline_repeat_one_24)
    }

    override fun onPlaylistLoaded(playlist: List<MusicModel>) {
    }

    /**
     * Acts as "previous": logs a click event, finds the previous track with wraparound, and
     * forwards only if that track can play.
     */
    override fun onPlaybackStarted() {

        if (Utils.isOnline((requireContext())))
            Analytics.getInstance().logClick(1, "fa_music_player_previous_click")
        else
            Analytics.getInstance().logClick(0, "fa_muisc_player_previous_offline_click")

        val playlist = storage.playlist()
        val current_index = storage.currentIndex() - 1
        var val_index: Int

        if (current_index > -1) {
            val_index = current_index
        } else {
            // At the first track, wraps to the last: currentIndex 0 gives -1, so with 5 tracks
            // val_index becomes 4.
            val_index = playlist.size - 1
        }

        // change the track only if it is downloaded or the device is online
        if (playlist[val_index].download_status) {
            // A downloaded track can play offline, so it is forwarded without a network check.
            iMediaServiceCallBack.onPlaybackStarted()
        } else {
            if (Utils.isOnline(context)) {
                iMediaServiceCallBack.onPlaybackStarted()
            } else {
                Toast.makeText(context, resources.getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    override fun onTrackChanged(position: Int) {
        iMediaServiceCallBack.onTrackChanged(position)
    }

    override fun onItemSelected(position: Int) {
        Log.e("control_frag", position.toString())
        iMediaServiceCallBack.onItemSelected(position)

    }

    /**
     * Acts as "next": mirrors onPlaybackStarted but steps forward and forwards onPlaybackPaused to
     * the host.
     */
    override fun onPlaybackPaused() {

        if (Utils.isOnline((requireContext())))
            Analytics.getInstance().logClick(1, "fa_music_player_next_click")
        else
            Analytics.getInstance().logClick(0, "fa_muisc_player_next_offline_click")

        val playlist = storage.playlist()
        val current_index = storage.currentIndex() + 1
        var val_index: Int

        if (current_index < playlist.size) {
            val_index = current_index
        } else {
            // Past the last track, wraps to the first: with 5 tracks, currentIndex 4 gives 5, so
            // val_index becomes 0.
            val_index = 0
        }

        // change the track only if it is downloaded or the device is online
        if (playlist[val_index].download_status) {
            iMediaServiceCallBack.onPlaybackPaused()
        } else {
            if (Utils.isOnline(context)) {
                iMediaServiceCallBack.onPlaybackPaused()
            } else {
                Toast.makeText(context, resources.getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host context implements both listener interfaces;
        // onAttach runs before onCreateView, so these fields are set before the views use them.
        iMediaServiceCallBack = context as PlaylistListener
        musicControlFragmentBack = context as MusicSelectListener
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.iv_repeat) {
            Analytics.getInstance().logClick(view.id, "fa_music_player_repeat_click")
            // Flips the stored repeat flag, then redraws the icon from the new stored value.
            val isRepeat: Boolean = storage.isRepeat()!!
            storage.setRepeat(!isRepeat)
            updateRepeatIcon()
        } else if (view.id == R.id.iv_share) {
            Analytics.getInstance().logClick(view.id, "fa_music_share_click")
            // Passes the music_desc string to Utils.openWhatsApp with the host activity.
            Utils.openWhatsApp(activity, getString(R.string.music_desc))
        }
    }

    interface MusicSelectListener {
        fun onMusicSelected(music_id: String)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPlaybackResumed() {
        iMediaServiceCallBack.onPlaybackResumed()
    }

    companion object {
        @JvmStatic
        fun getBottomSheetBehavior(fragment: MusicControlFragment) = fragment.bottomSheetBehavior
    }
}
