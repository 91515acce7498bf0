/*
 * Binding for the music player controls, built on MusicPlayerBinding. It wires five buttons to
 * ClickHandler listeners, and every click returns through onItemClick to one of two variables, the
 * ViewClickListener handler or the PlaylistListener musicPlayer, both read at click time.
 * setMusicPlayer and setHandler only store the variable and mark a dirty bit. executeBindings
 * attaches the listeners only after a full invalidation, so they are attached once and need no
 * re-attaching when a variable changes.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class PlayerControlBinding extends MusicPlayerBinding implements com.bravalia.qualetec.click.ClickHandler.ItemClickCallback {

    /**
     * Ids for views with no binding expression go to slots 6 to 10; slots 0 to 5 are the container
     * and the five buttons, found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.player_seek_bar, 8);
        sViewsWithIds.put(R.id.tv_progressTime, 9);
        sViewsWithIds.put(R.id.tv_totaltime, 10);
    }

    // bit mask of binding changes still to be executed
    private long mDirtyFlags;

    public PlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 through 10, so the highest index in sViewsWithIds fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.ImageButton) bindings[1], (android.widget.ImageButton) bindings[2], (android.widget.ImageButton) bindings[5], (android.widget.ImageButton) bindings[3], (androidx.appcompat.widget.AppCompatSeekBar) bindings[8], (android.widget.ImageButton) bindings[4], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10]);
        // Every bit is set while constructing; invalidateAll then narrows the mask to 0x4.
        this.mDirtyFlags = -1L;
        this.containerLayout.setTag(null);
        this.previousButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.shuffleButton.setTag(null);
        this.repeatButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id passed to each ClickHandler is the position onItemClick later receives;
        // executeBindings pairs them as previousButton 1, playButton 2, shuffleButton 3,
        // repeatButton 4 and nextButton 5.
        view5 = new com.bravalia.qualetec.click.ClickHandler(this, 5);
        view3 = new com.bravalia.qualetec.click.ClickHandler(this, 3);
        view4 = new com.bravalia.qualetec.click.ClickHandler(this, 4);
        view1 = new com.bravalia.qualetec.click.ClickHandler(this, 1);
        view2 = new com.bravalia.qualetec.click.ClickHandler(this, 2);
        invalidateAll();
    }

    //-------------------------------------------
    // Listeners
    //-------------------------------------------
    private final android.view.View.OnClickListener view5;
    private final android.view.View.OnClickListener view3;
    private final android.view.View.OnClickListener view4;
    private final android.view.View.OnClickListener view1;
    private final android.view.View.OnClickListener view2;
    //-------------------------------------------
    // Accessors
    //-------------------------------------------

    @Override
    public void setMusicPlayer(com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer) {
        this.musicPlayer = musicPlayer;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings; the listeners read musicPlayer at click
            // time, so the new player is used on the next click without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void setHandler(com.bravalia.qualetec.ViewClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x2 is likewise not tested by executeBindings; handler is read when a button
            // with position 1 or 2 is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View v) {
        // Positions 1 and 2 (previousButton and playButton) pass the clicked view to
        // handler.onClick. Positions 3, 4 and 5 call musicPlayer's onPlaybackResumed,
        // onPlaybackStarted and onPlaybackPaused, so tapping nextButton (5), for example, calls
        // onPlaybackPaused. A null variable turns the click into a no-op, and any other position
        // does nothing.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.bravalia.qualetec.ViewClickListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.bravalia.qualetec.ViewClickListener handler = this.handler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClick(v);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // musicPlayer != null
                boolean musicPlayerJavaLangObjectNull = false;
                // musicPlayer
                com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer = this.musicPlayer;


                musicPlayerJavaLangObjectNull = (musicPlayer) != (null);
                if (musicPlayerJavaLangObjectNull) {
                    musicPlayer.onPlaybackResumed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // musicPlayer != null
                boolean musicPlayerJavaLangObjectNull = false;
                // musicPlayer
                com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer = this.musicPlayer;


                musicPlayerJavaLangObjectNull = (musicPlayer) != (null);
                if (musicPlayerJavaLangObjectNull) {
                    musicPlayer.onPlaybackStarted();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // musicPlayer != null
                boolean musicPlayerJavaLangObjectNull = false;
                // musicPlayer
                com.lanmevo.mantra.musicplayer.PlaylistListener musicPlayer = this.musicPlayer;


                musicPlayerJavaLangObjectNull = (musicPlayer) != (null);
                if (musicPlayerJavaLangObjectNull) {
                    musicPlayer.onPlaybackPaused();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x4 is set only by invalidateAll, so the five listeners are attached on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.previousButton.setOnClickListener(view1);
            this.playButton.setOnClickListener(view2);
            this.nextButton.setOnClickListener(view5);
            this.shuffleButton.setOnClickListener(view3);
            this.repeatButton.setOnClickListener(view4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The musicPlayer and handler ids are checked in turn; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (BR.musicPlayer == variableId) {
            setMusicPlayer((com.lanmevo.mantra.musicplayer.PlaylistListener) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.bravalia.qualetec.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
