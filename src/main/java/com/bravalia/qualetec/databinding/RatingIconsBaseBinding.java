/*
 * Base type for a row of four rating icons. It holds the four ImageViews and a ViewClickListener
 * that subclasses store through the abstract setHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class RatingIconsBaseBinding extends ViewDataBinding {

    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    /**
     * Null until setHandler is called.
     */
    protected ViewClickListener handler;

    protected RatingIconsBaseBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(obj, view, i);
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
    }

    public abstract void setHandler(ViewClickListener viewClickListener);
}
