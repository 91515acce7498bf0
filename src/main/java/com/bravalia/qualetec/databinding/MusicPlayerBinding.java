/*
 * Abstract binding for a music player layout. It exposes the playback buttons, seek bar, progress
 * bar, three text views and the container, plus two variables that a subclass binds: a
 * PlaylistListener and a click handler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class MusicPlayerBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageButton nextButton;
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton previousButton;
    public final android.widget.ImageButton repeatButton;
    public final androidx.appcompat.widget.AppCompatSeekBar seekBar;
    public final android.widget.ImageButton shuffleButton;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textView;
    public final android.widget.TextView textView3;
    public final android.widget.TextView textView5;
    /**
     * Written by subclass implementations of setMusicPlayer; it stays null until one is set.
     */
    protected com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer;
    protected com.bravalia.qualetec.ViewClickListener handler;

    /**
     * Assigns each argument to the field of the same name. Callers must pass the eleven views in
     * exactly this order: several share a type, so a swap would compile but bind the wrong view.
     */
    protected MusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout containerLayout
            , android.widget.ImageButton nextButton
            , android.widget.ImageButton playButton
            , android.widget.ImageButton previousButton
            , android.widget.ImageButton repeatButton
            , androidx.appcompat.widget.AppCompatSeekBar seekBar
            , android.widget.ImageButton shuffleButton
            , android.widget.ProgressBar progressBar
            , android.widget.TextView textView
            , android.widget.TextView textView3
            , android.widget.TextView textView5
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.shuffleButton = shuffleButton;
        this.progressBar = progressBar;
        this.textView = textView;
        this.textView3 = textView3;
        this.textView5 = textView5;
    }

    /**
     * Abstract; the subclass for the concrete layout supplies the body.
     */
    public abstract void setMusicPlayer(com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer);

    /**
     * Has the same contract as setMusicPlayer, for the click handler held in the handler field.
     */
    public abstract void setHandler(com.bravalia.qualetec.ViewClickListener handler);
}
