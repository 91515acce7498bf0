/*
 * Base type for the home screen binding. It exposes an icon, an included progress bar binding, a
 * RecyclerView and two texts, and holds a ViewClickListener that subclasses store through the
 * abstract setHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.ViewClickListener;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ProgressBaseBinding progressBar;
    public final RecyclerView list;
    public final TextView title;
    public final TextView subtitle;
    /**
     * Click listener for the layout; it is null until setHandler is called.
     */
    protected ViewClickListener handler;

    protected HomeBaseBinding(Object obj, View view, int i, ImageView imageView, ProgressBaseBinding progressBaseBinding, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.icon = imageView;
        this.progressBar = progressBaseBinding;
        this.list = recyclerView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public abstract void setHandler(ViewClickListener viewClickListener);
}
