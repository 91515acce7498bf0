/*
 * Abstract data-binding base with no binding variables that exposes an image, a progress bar, a
 * RecyclerView and a title view. The constructor also receives headerLayout and noteView but keeps
 * neither, so those two views are not reachable through this binding.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    }
}
