/*
 * Sends playlist and player-control events from the UI to MediaPlayerService and passes the
 * service's progress, status and song changes to the shared PlayerViewModel. The first selection
 * plays through this activity's AudioPlayer, then starts and binds the service. Later selections
 * use a new AudioPlayer plus a broadcast. Until onServiceConnected runs, mediaService is null, so
 * calls aimed at the service do nothing.
 */
package com.lanmevo.mantra.musicplayer

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import com.lanmevo.mantra.data.entity.MusicModel

open class MediaPlayerBaseActivity : AppCompatActivity(), PlaylistListener, ProgressListener {

    //Binding this Client to the MediaPlayerService
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            service: IBinder
        ) {
            // We've bound to MediaPlayerService, cast the IBinder and get MediaPlayerService instance
            val binder: MediaPlayerService.LocalBinder = service as MediaPlayerService.LocalBinder
            // mediaService is assigned before serviceBound becomes true, which is the order the !!
            // in onDestroy relies on.
            mediaService = binder.service
            serviceBound = true
            // Registering here means service progress, status and song callbacks reach the view
            // model only after binding completes.
            mediaService?.setProgressListener(this@MediaPlayerBaseActivity)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the flag is cleared; mediaService keeps its last reference, so a non-null
            // mediaService alone does not show that the connection is still live.
            serviceBound = false
        }
    }

    var mediaService: MediaPlayerService? = null
    var serviceBound = false

    private var playlist: List<MusicModel>? = null
    private var viewModel: PlayerViewModel? = null

    override fun onItemSelected(position: Int) {
        if (!serviceBound) {
            audioPlayer?.playAt(position)
            viewModel?.onStatusChanged(MediaPlayerService.PlaybackStatus.PLAYING)
            viewModel?.onSeekPositionChanged(position)

            val playerIntent = Intent(this, MediaPlayerService::class.java)
            // From Android O on, a service started from the background must use
            // startForegroundService, which requires the service to call startForeground soon
            // after.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(playerIntent)
            } else {
                startService(playerIntent)
            }
            // serviceBound turns true only when onServiceConnected fires, so selections made
            // before that also take this branch and start and bind again.
            bindService(playerIntent, serviceConnection, BIND_AUTO_CREATE)
        } else {
            AudioPlayer(applicationContext).playAt(position)
            viewModel?.onSeekPositionChanged(position)
            sendBroadcast(Intent("com.lanmevo.mantra.musicplayer.PlayNewAudio"))
        }
    }

    override fun onPlaylistLoaded(list: List<MusicModel>?) {
        playlist = list
        // The list must be non-null here, because a null list reaches !! and throws
        // NullPointerException.
        audioPlayer?.setPlaylist(playlist!!)
    }

    override fun onPlaybackStarted() {
        mediaService?.previousSong()
    }

    override fun onTrackChanged(progress: Int) {
        mediaService?.let {
            val duration = it.getDuration()
            // progress is a percentage of the track. For example, a duration of 200000 and a
            // progress of 25 give 5000000 / 100 = 50000, and integer division drops any remainder.
            val position: Long = (duration * progress) / 100
            mediaService!!.seekSong(position)
        }
    }

    override fun onSeekPositionChanged(position: Int) {
        viewModel?.onSeekPositionChanged(position)
    }

    override fun onProgress(
        position: Long,
        duration: Long
    ) {
        viewModel?.onProgress(position, duration)
    }

    override fun onStatusChanged(state: MediaPlayerService.PlaybackStatus) {
        viewModel?.onStatusChanged(state)
    }

    override fun onSongChanged(songModel: MusicModel?) {
        viewModel?.onSongChanged(songModel)
    }

    private var audioPlayer: AudioPlayer? = null
    override fun onPlaybackPaused() {
        mediaService?.nextSong()
    }

    override fun onPlaybackResumed() {
        // Acts as a toggle: a PAUSED status in the view model resumes the service, and any other
        // or missing status pauses it.
        if (viewModel?.getPlaybackStatus()?.value == MediaPlayerService.PlaybackStatus.PAUSED) {
            mediaService?.playSong()
        } else {
            mediaService?.pauseSong()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = PlayerViewModel.getInstance()
        audioPlayer = AudioPlayer(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding comes first; the service is then told to stop, and the bound flag is not reset
        // here.
        if (serviceBound) {
            unbindService(serviceConnection)
            //service is active
            mediaService!!.stopSelf()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The old instance unbound and stopped the service in onDestroy, so this one starts
        // unbound (serviceBound stays false) and onItemSelected starts and binds it again.
    }

    //Keep the service-bound state across recreation
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("ServiceState", serviceBound)
        super.onSaveInstanceState(outState)
    }
}
