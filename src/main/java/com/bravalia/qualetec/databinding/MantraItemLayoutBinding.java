/*
 * Holds the views of one mantra row in final fields set by a subclass constructor: text views for
 * title, author and duration, cover and download images, two layouts, a progress bar and a
 * circular progress view. The static inflate builds a binding from mantra_item_layout with the
 * default binding component and casts it to this type.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Base binding for one mantra row: cover, title, author, duration and the download button with
 * its progress.
 */
public abstract class MantraItemLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView author;
    public final android.widget.TextView duration;
    public final android.widget.ImageView ivDownload;
    public final android.widget.LinearLayout itemBackground;
    public final android.widget.LinearLayout lyRoot;
    public final android.widget.ImageView musicAlbumCover;
    public final android.widget.ProgressBar progress;
    public final com.sri.kannadapanchanga.customView.CircularProgressView progressView;
    public final android.widget.TextView title;

    protected MantraItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView author
            , android.widget.TextView duration
            , android.widget.ImageView ivDownload
            , android.widget.LinearLayout itemBackground
            , android.widget.LinearLayout lyRoot
            , android.widget.ImageView musicAlbumCover
            , android.widget.ProgressBar progress
            , com.sri.kannadapanchanga.customView.CircularProgressView progressView
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.duration = duration;
        this.ivDownload = ivDownload;
        this.itemBackground = itemBackground;
        this.lyRoot = lyRoot;
        this.musicAlbumCover = musicAlbumCover;
        this.progress = progress;
        this.progressView = progressView;
        this.title = title;
    }

    /**
     * Lets inflateInternal pick the concrete binding for the layout. When attachToRoot is false,
     * root only supplies layout parameters and the view is left unattached.
     */
    public static MantraItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (MantraItemLayoutBinding) inflateInternal(inflater, R.layout.mantra_item_layout, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
