/*
 * Declares the views and the click-handler variable of the panchang sub-screen layout. A subclass
 * passes the view instances to this constructor and implements setHandler so that a change can
 * schedule a rebind.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.ViewClickListener;

/**
 * Base binding for fragment_panchang_sub: a back button, a title and the list of sections.
 */
public abstract class FragmentPanchangSubBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final RecyclerView rvPanchangSub;

    /**
     * Set by the subclass's setHandler; it is protected so the subclass can read it when it
     * forwards clicks.
     */
    protected ViewClickListener handler;

    protected FragmentPanchangSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack, TextView tvTitle, RecyclerView rvPanchangSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvPanchangSub = rvPanchangSub;
    }

    /**
     * Implementations store the handler and mark the binding dirty.
     */
    public abstract void setHandler(ViewClickListener handler);

    public ViewClickListener getHandler() {
        return handler;
    }
}
