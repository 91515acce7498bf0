/*
 * Timer task that, on each run, reports the service's MediaPlayer position and duration in
 * milliseconds to its progress listener. It skips the report when the player or listener is null.
 */
package com.lanmevo.mantra.musicplayer;

import android.media.MediaPlayer;

import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {

    final MediaPlayerService service;

    ProgressTimerTask(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    @Override
    public void run() {
        MediaPlayer mp = service.getMediaPlayer();

        if(mp != null) {
            ProgressListener listener = service.getListener();

            if(listener != null) {
                // This runs on the Timer's thread, so the listener is called off the main thread.
                listener.onProgress(mp.getCurrentPosition(), mp.getDuration());
            }
        }
    }
}
