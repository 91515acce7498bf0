/*
 * Abstract data-binding base for a list screen. It exposes an image, a progress bar, a
 * RecyclerView and two text views, and declares no binding variables, so it only gives typed
 * access to these views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContestListBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView noteView;

    /**
     * headerLayout is accepted but not stored, so that view is not reachable through this binding.
     */
    protected ContestListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , android.widget.ProgressBar progressBar
            , android.widget.LinearLayout headerLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView titleView
            , android.widget.TextView noteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.noteView = noteView;
    }
}
