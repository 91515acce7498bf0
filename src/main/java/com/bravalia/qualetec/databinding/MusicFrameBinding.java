package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the mantra screen: a frame for the list and one for the player controller.
 */
public abstract class MusicFrameBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.FrameLayout frameLayoutMusicController;

    protected MusicFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.FrameLayout frameLayoutMusicController
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.frameLayoutMusicController = frameLayoutMusicController;
    }
}
