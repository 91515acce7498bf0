/*
 * Plays a playlist one track at a time as an Android Service, taking the track list and the
 * current index from the AudioPlayer storage object. Notification buttons (through
 * onStartCommand), the public methods used by bound clients and the media session all send
 * commands through transportControls, whose session callback calls the private play, pause, skip
 * and seek helpers. prepareSong reloads the list and index from storage, resets the MediaPlayer
 * and prepares it asynchronously; onPrepared then starts playback, restarts the once-a-second
 * progress timer, tells the ProgressListener and posts the foreground notification. When a track
 * ends, playback moves to the next track or repeats, depending on a stored auto-play flag; phone
 * calls, audio-output changes and a PlayNewAudio broadcast also drive playback. The session and
 * player are created only by the first onStartCommand; onCreate sets up only storage, the call
 * listener and the receivers.
 */
package com.lanmevo.mantra.musicplayer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSessionManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

import com.bravalia.qualetec.R
import com.lanmevo.mantra.data.entity.MusicModel

import java.io.IOException
import java.util.Random
import java.util.Timer

/**
 * The service itself is every MediaPlayer listener; initPlayer registers this instance for all six
 * callbacks.
 */
class MediaPlayerService : Service(),
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnInfoListener,
    MediaPlayer.OnBufferingUpdateListener {
    /**
     * Stays null until the first onStartCommand calls initPlayer, so every helper that touches it
     * returns early while it is null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Position in milliseconds, saved by pausePlayback and sought to by play before restarting.
     */
    private var savedPosition = 0

    //List of available Audio files
    private var listArray: ArrayList<MusicModel>? = null

    /**
     * Set only when a call pauses playback, so that the return to idle resumes only playback that
     * a call interrupted.
     */
    private var pausedByCall = false
    private var phoneStateListener: PhoneStateListener? = null
    private var telephonyManager: TelephonyManager? = null

    /**
     * Besides holding the system service, a non-null value marks the session as set up, which
     * onStartCommand and initMediaSession both check.
     */
    private var sessionManager: MediaSessionManager? = null
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Controller of this service's own session: each call on it arrives at the Callback set in
     * initMediaSession, so external and internal commands take the same path.
     */
    private var transportControls: MediaControllerCompat.TransportControls? =
       null


    /**
     * Index of the current track in listArray; -1 until prepareSong reads the stored index, and
     * written back with storeAudioIndex on every skip.
     */
    private var i = -1

    /**
     * Assigned in onCreate; it supplies the playlist, the index and the auto-play flag.
     */
    lateinit var storage: AudioPlayer


    /**
     * Supplies the session metadata, the notification text and the extra on the notification's tap
     * intent.
     */
    private var playingSong: MusicModel? = null

    /**
     * Every call goes through ?., so having no listener attached is allowed.
     */
    private var mListener: ProgressListener? = null

    // Binder given to clients
    private val iBinder: IBinder = LocalBinder()


    /**
     * A cancelled Timer cannot be scheduled again, so onPrepared creates a new one each time.
     */
    private var progressTransmitter: Timer? = null

    enum class PlaybackStatus {
        PLAYING, PAUSED, STOPPED
    }


    //Become noisy BroadcastReceiver
    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Fires when audio output is about to become noisy, e.g. headphones unplugged; playback
        // only pauses and is not resumed later.
        override fun onReceive(context: Context, intent: Intent) {
            //pause audio on ACTION_AUDIO_BECOMING_NOISY
            pausePlayback()
        }
    }

    //Play the stored audio when a new one is requested
    private val playNewAudio: BroadcastReceiver = object : BroadcastReceiver() {
        // prepareSong rereads storage, so the sender must store the list and index before
        // broadcasting.
        override fun onReceive(context: Context, intent: Intent) {
            prepareSong()
        }
    }


    override fun onBufferingUpdate(mediaPlayer: MediaPlayer, i: Int) {}



    // update service on audio complete
    override fun onCompletion(mediaPlayer: MediaPlayer) {
      // With auto-play on, the index wraps: in a 5-track list, 4 becomes 0 and 2 becomes 3. The
      // new index is stored because prepareSong reloads it from storage. With auto-play off, the
      // stored index is unchanged and the same track is prepared and started again.
      if (storage.loadAutoPlayNext()!!) {
                // Without a loaded list, nothing is restarted.
                if (listArray == null) return
                i = if (i == listArray!!.size - 1) {
                    0
                } else {
                    ++i
                }
                storage.storeAudioIndex(i)
            } else {
          if (listArray == null) return

      }
    prepareSong()
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, which leads it to call
     * onCompletion as well.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        pausePlayback()
        return false
    }

    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        return false
    }



    /**
     * Runs after prepareAsync in prepareSong; the old timer is cancelled and a new
     * ProgressTimerTask is scheduled to run after 20 ms and then every 1000 ms.
     */
    override fun onPrepared(mp: MediaPlayer) {
        if (progressTransmitter != null) {
            progressTransmitter!!.cancel()
            progressTransmitter = null
        }
        progressTransmitter = Timer()
        progressTransmitter!!.schedule(ProgressTimerTask(this), 20, 1000)
        // Starts only if idle, then reports the track index, the track and PLAYING to the
        // listener.
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer!!.start()
            // This passes the track index i, not a time position.
            mListener?.onSeekPositionChanged(i)
            mListener?.onSongChanged(listArray!![i])
            mListener?.onStatusChanged(PlaybackStatus.PLAYING)

            // The same drawable is used as album art for every track.
            val albumArtBitmap = BitmapFactory.decodeResource(
                resources, R.drawable.devi
            )
            mediaSession?.let {
                it.setMetadata (
                    MediaMetadataCompat.Builder()
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArtBitmap)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, playingSong?.author)
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, playingSong?.title)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, playingSong?.title)
                        .build()
                )
            }
            // showNotification calls startForeground, so the service becomes foreground only once
            // a track has been prepared.
            showNotification(PlaybackStatus.PLAYING)
        }
    }


    override fun onSeekComplete(mediaPlayer: MediaPlayer) {}


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The first start builds the session and player; if that throws RemoteException, the
        // service stops itself.
        if (sessionManager == null) {
            try {

                initMediaSession()
                initPlayer()
            } catch (e: RemoteException) {
                e.printStackTrace()
                stopSelf()
            }

        }
        val action = intent?.action

        // Actions are compared ignoring case and forwarded to transportControls, so they end in
        // the session callback like any other command.
        if (action != null) {
            if (action
                    .equals("com.lanmevo.mantra.musicplayer.ACTION_PLAY", ignoreCase = true)
            ) transportControls?.let {
                it.play()
            }else if (action
                    .equals("com.lanmevo.mantra.musicplayer.ACTION_PAUSE", ignoreCase = true)
            ) transportControls?.let {
                it.pause()
            }
            else if (action
                    .equals("com.lanmevo.mantra.musicplayer.ACTION_NEXT", ignoreCase = true)
            ) transportControls?.let {
                it.skipToNext()
            }
            else if (action
                    .equals("com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS", ignoreCase = true)
            ) transportControls?.let {
                it.skipToPrevious()
            }
            else if (action
                    .equals("com.lanmevo.mantra.musicplayer.ACTION_STOP", ignoreCase = true)
            ) transportControls?.let {
                it.stop()
            }

        }
        // A start without an action, including the null intent of a sticky restart, loads and
        // prepares the stored track.
        if (intent?.action == null) {
            prepareSong()
        }
        // START_STICKY has the system recreate the service after it is killed; the null intent
        // then reaches the prepareSong branch above.
        return START_STICKY
    }

    /**
     * Called only when mediaPlayer is null, so the listeners are attached once per player.
     */
    private fun  initPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.let{
                it.setAudioStreamType(AudioManager.STREAM_MUSIC)
                it.setOnCompletionListener(this)
                it.setOnErrorListener(this)
                it.setOnPreparedListener(this)
                it.setOnBufferingUpdateListener(this)
                it.setOnSeekCompleteListener(this)
                it.setOnInfoListener(this)

            }
        }
    }

    /**
     * Does nothing unless playing, so repeated pauses post no extra notifications. The position is
     * read after pausing so play can resume from it.
     */
    private fun pausePlayback() {
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            this.savedPosition = mediaPlayer!!.currentPosition
            val status = PlaybackStatus.PAUSED
            showNotification(status)
            mListener?.onStatusChanged(status)
        }
    }


    /**
     * Resumes from savedPosition: paused at 42000 ms, it seeks to 42000 and starts, then shows the
     * pause button and reports PLAYING.
     */
    private fun play() {
        if (mediaPlayer == null) return
        if (!mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(savedPosition)
            mediaPlayer!!.start()
            val status = PlaybackStatus.PLAYING
            showNotification(status)
            mListener?.onStatusChanged(status)
        }
    }

    private fun seekTo(position: Long) {
        Log.e("MediaPlayerService", "seekMedia: ")
        if (mediaPlayer == null) return
        // Seeks are applied only while playing; a seek while paused is dropped. The Long position
        // is narrowed to Int for MediaPlayer.
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.seekTo(position.toInt())
        }
    }

    /**
     * Wraps forward: in a 3-track list, 0→1→2→0. The index is stored before prepareSong because
     * prepareSong reads it back from storage.
     */
    private fun skipToNext() {
        if (listArray == null) return
        i = if (i == listArray!!.size - 1) {
            0
        } else {
            ++i
        }
        storage.storeAudioIndex(i)
        prepareSong()
    }

    private fun skipToPrevious() {
        if (listArray == null)
            return
        // Wraps backward: from index 0 in a 3-track list it goes to 2.
        if (i == 0)
            i = listArray!!.size - 1
        else
            --i
        storage.storeAudioIndex(i)
        prepareSong()

    }

    /**
     * Rebuilds the whole notification from the current status and playingSong and posts it via
     * startForeground with id 101, the id that onStop and onDestroy cancel.
     */
    private fun showNotification(status: PlaybackStatus) {
        val sharedPreferences = getSharedPreferences(
            MediaPlayerBaseActivity::class.java.simpleName,
            Context.MODE_PRIVATE
        )
        val notificationNumber = sharedPreferences.getInt("notificationNumber", 0)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager


        //Build a new notification according to the current state of the MediaPlayer

        // Media button intent that stops playback when the notification is cancelled
        val mediaButtonReceiver = MediaButtonReceiver.getMediaButtonReceiverComponent(this)
        // When a single media button receiver exists, the cancel button sends it a
        // KEYCODE_MEDIA_STOP down event; the keycode doubles as the request code. Otherwise the
        // cancel intent is null.
        val cancelIntent: PendingIntent? = if (mediaButtonReceiver == null) {
            Log.w(
                "MediaButtonReceiver",
                "A unique media button receiver could not be found in the given context, so couldn't build a pending intent."
            )
            null
        } else {
            val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
            mediaButtonIntent.component = mediaButtonReceiver
            mediaButtonIntent.putExtra(
                Intent.EXTRA_KEY_EVENT,
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_STOP)
            )
            PendingIntent.getBroadcast(this, KeyEvent.KEYCODE_MEDIA_STOP, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE)
        }

        // Compact view shows actions 0, 1 and 2, which are previous, play/pause and next in the
        // order they are added below.
        val style = androidx.media.app.NotificationCompat.MediaStyle()
            .setMediaSession(mediaSession?.sessionToken)
            .setShowActionsInCompactView(0,1,2)
            .setCancelButtonIntent(cancelIntent)

        val play_pauseAction: PendingIntent?
        val play_pause: Int
        // While playing, the middle button shows pause and sends ACTION_PAUSE (1); when paused or
        // stopped, it shows play and sends ACTION_PLAY (0).
        if (status == PlaybackStatus.PLAYING) {
            play_pause = R.drawable.ic_baseline_pause_24
            //create the pause action
            play_pauseAction = buildActionIntent(1)
        } else if (status == PlaybackStatus.PAUSED || status == PlaybackStatus.STOPPED) {
            //create the play action
            play_pause = R.drawable.ic_baseline_play_arrow_24
            play_pauseAction = buildActionIntent(0)
        } else {
            play_pauseAction = null
            play_pause = android.R.drawable.ic_media_pause
        }
        val largeIcon = BitmapFactory.decodeResource(
            resources, R.drawable.devi
        )

        // Channels exist only from Android O on; creating an existing channel again with the same
        // values does nothing, so calling this on every update is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "channel-01", "Channel Name",
                NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // setOngoing keeps the notification from being swiped away while the service posts it.
        val notificationBuilder = NotificationCompat.Builder(
            this, "channel-01"
        ).setShowWhen(false) // Set the Notification style
            .setStyle(
                style
            ) // Set the Notification color
            .setColor(resources.getColor(R.color.color_notfication)) // Set the large and small icons
            .setLargeIcon(largeIcon)
            .setSmallIcon(android.R.drawable.stat_sys_headset) // Set Notification content information
            .setContentText(playingSong?.title)
            .setContentTitle(playingSong?.title)
            .setContentInfo(playingSong?.title) // Add playback actions
            .addAction(
                R.drawable.ic_baseline_skip_previous,
                "previous",
                buildActionIntent(3)
            )
            .addAction(play_pause, "pause", play_pauseAction)
            .addAction(
                R.drawable.ic_baseline_skip_next_24, "next",
                buildActionIntent(2)
            ).setOngoing(true)


        val resultIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("player_mantra://"))
        resultIntent.putExtra("name_of_the_god", playingSong)
        resultIntent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        val pending =
            PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(pending)
        Random()
        // Uses the same id each time, so each call replaces the previous notification.
        startForeground(101, notificationBuilder.build())

    }

    // 0 = play, 1 = pause, 2 = next, 3 = previous
    private fun buildActionIntent(actionNumber: Int): PendingIntent? {
        // Maps 0 play, 1 pause, 2 next, 3 previous to an action that onStartCommand dispatches;
        // other numbers return null. The number is also the request code, giving each button its
        // own PendingIntent.
        val playbackAction = Intent(this, MediaPlayerService::class.java)
        when (actionNumber) {
            0 -> playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PLAY"
            1 -> playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PAUSE"
            2 -> playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_NEXT"
            3 -> playbackAction.action = "com.lanmevo.mantra.musicplayer.ACTION_PREVIOUS"
            else -> return null
        }
        return PendingIntent.getService(this, actionNumber, playbackAction, PendingIntent.FLAG_IMMUTABLE)
    }

    private fun initMediaSession() {
        // Session setup happens only once, guarded by sessionManager.
        if (sessionManager != null) {
            return  //mediaSessionManager exists
        }
        sessionManager =
            getSystemService(MEDIA_SESSION_SERVICE) as MediaSessionManager
        // Create a new MediaSession
        mediaSession =
            MediaSessionCompat(applicationContext, "AudioPlayer")
        //Get MediaSessions transport controls
        transportControls = mediaSession?.controller?.transportControls

        //set MediaSession -> ready to receive media commands
        mediaSession?.isActive = true
        //indicate that the MediaSession handles transport control commands
        // through its MediaSessionCompat.Callback
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)

        // Attach Callback to receive MediaSession updates
        mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
            // Implement callbacks
            override fun onPlay() {
                play()
            }

            override fun onPause() {
                pausePlayback()
            }

            // Removes the notification, stops the timer and reports STOPPED, then stopSelf ends
            // the started state; the player is stopped and released in onDestroy.
            override fun onStop() {
                // Stop notification
                val status = PlaybackStatus.STOPPED
                val notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(101)
                cancelProgressTimer()
                mListener?.onStatusChanged(status)
                stopSelf()
            }


            override fun onSkipToNext() {
                skipToNext()
            }

            override fun onSkipToPrevious() {
                skipToPrevious()
            }


            // seekTo ignores the request unless the player is playing.
            override fun onSeekTo(position: Long) {
                Log.e("MediaPlayerService", "onSeekTo: $position")
                seekTo(position)
            }


        }, null)
    }

    /**
     * Reloads both list and index from storage each time, so callers must store them first. A null
     * list makes the !! throw, and the catch turns that into a stop.
     */
    private fun prepareSong() {
        try {
            listArray = storage.loadAudio()
            i = storage.loadAudioIndex()
            playingSong = listArray!![i]
        } catch (e: NullPointerException) {
            stopSelf()
            return
        }
        // The current track is stopped and the timer cancelled so no progress ticks run during the
        // reset and preparation.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
        }
        cancelProgressTimer()

        mediaPlayer?.reset()
        try {
            // Downloaded tracks play from local_path, others from link.
            if(playingSong!!.download_status){
                mediaPlayer?.setDataSource(playingSong?.local_path)
            }else{
                mediaPlayer?.setDataSource(playingSong?.link)
            }
            // Returns immediately; playback starts in onPrepared.
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            Log.e("MediaPlayerService", " file name file name not exist ")
            e.printStackTrace()
            stopSelf()
        }

    }

    /**
     * storage is assigned before the receivers are registered because the PlayNewAudio receiver
     * calls prepareSong, which uses it.
     */
    override fun onCreate() {
        super.onCreate()
        // Perform one-time setup procedures

        storage = AudioPlayer(applicationContext)
        // Pause MediaPlayer on incoming call
        callStateListener()
        //ACTION_AUDIO_BECOMING_NOISY -- change in audio outputs
        registerBecomingNoisyReceiver()
        //Listen for new Audio to play -- BroadcastReceiver
        registerPlayNewAudio()
    }

    /**
     * Clients bound in the same process get the service instance directly from this binder.
     */
    inner class LocalBinder : Binder() {
        val service: MediaPlayerService
            get() = this@MediaPlayerService
    }

    /**
     * The player is stopped and released, and the call listener, notification, session and
     * receivers are all torn down. Bound listeners are told PAUSED, not STOPPED.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer != null) {
            stop()
            cancelProgressTimer()
            mediaPlayer?.release()
        }
        //Disable the PhoneStateListener
        if (phoneStateListener != null) {
            telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        mListener?.onStatusChanged(PlaybackStatus.PAUSED)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(101)

        mediaSession?.release()

        //unregister BroadcastReceivers
        unregisterReceiver(becomingNoisyReceiver)
        unregisterReceiver(playNewAudio)

        //clear cached listArray
        storage.clearCachedAudioPlaylist()
    }

    /**
     * Required to implement this service
     */
    override fun onBind(intent: Intent): IBinder? {
        return iBinder
    }

    /**
     * Stops the MediaPlayer and cancels the progress timer
     */
    private fun stop() {
        if (mediaPlayer == null) return
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.stop()
        }
        cancelProgressTimer()
    }

    private fun cancelProgressTimer() {
        if (progressTransmitter != null) {
            progressTransmitter?.cancel()
            progressTransmitter = null
        }
    }

    /**
     * Passing null detaches the listener.
     */
    fun setProgressListener(listener: ProgressListener?) {
        mListener = listener
    }

    fun getMediaPlayer(): MediaPlayer? = mediaPlayer

    fun getListener(): ProgressListener? = mListener

    /**
     * Duration in milliseconds as reported by MediaPlayer; 0 when no player exists yet.
     */
    fun getDuration(): Long {
        return if (mediaPlayer != null) mediaPlayer!!.duration.toLong() else 0L
    }

    /**
     * Public controls go through transportControls, so they do nothing until the first
     * onStartCommand has created the session.
     */
    fun pauseSong() {
        transportControls?.pause()
    }

    fun playSong() {
        transportControls?.play()
    }

    fun seekSong(position: Long) {
        if (mediaPlayer == null) return
        // Checked here as well as in seekTo; a seek while paused never reaches the session.
        if (mediaPlayer!!.isPlaying) {
            transportControls?.seekTo(position)
        }
    }

    fun nextSong() {
        transportControls?.skipToNext()
    }

    fun previousSong() {
        transportControls?.skipToPrevious()
    }

    /**
     * Handle incoming phone calls
     */
    private fun callStateListener() {
        // Get the telephony manager
        telephonyManager = this.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        //Starting listening for PhoneState changes
        phoneStateListener = object : PhoneStateListener() {
            // Off-hook or ringing pauses playback and sets pausedByCall. Returning to idle resumes
            // only if a call caused the pause, so a pause by the user stays paused after a call.
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                when (state) {
                    //if at least one call exists or the phone is ringing
                    //pause the MediaPlayer
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> {
                        if (mediaPlayer != null) {
                            pausePlayback()
                            pausedByCall = true
                        }
                    }
                    TelephonyManager.CALL_STATE_IDLE -> {
                        // phone idle
                        if (mediaPlayer != null) {
                            if (pausedByCall) {
                                pausedByCall = false
                                if (mediaPlayer != null) {
                                    if (!mediaPlayer!!.isPlaying) {
                                        play()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Register the listener with the telephony manager
        // Listen for changes to the device call state.
        telephonyManager?.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    /**
     * Create and register becoming noisy
     */
    //ACTION_AUDIO_BECOMING_NOISY -- change in audio outputs--BroadcastReceiver
    private fun registerBecomingNoisyReceiver() {

        // Registered in onCreate and unregistered in onDestroy, so the receiver lives as long as
        // the service.
        val intentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(becomingNoisyReceiver, intentFilter)
    }

    private fun registerPlayNewAudio() {
        // Pairs with the playNewAudio receiver; any broadcast with this action makes the service
        // reload and play the stored track.
        val intentFilter = IntentFilter("com.lanmevo.mantra.musicplayer.PlayNewAudio")
        registerReceiver(playNewAudio, intentFilter)
    }

}
