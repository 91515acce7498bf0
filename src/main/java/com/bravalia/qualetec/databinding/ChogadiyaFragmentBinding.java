/*
 * Abstract binding for the chogadiya screen. It exposes the header views as fields, keeps the
 * included tab and list layouts as nested bindings, and stores one ViewClickListener, which a
 * generated subclass sets and getClickHandler reads back.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

/**
 * Base binding for fragment_chogadiya: the date header with its buttons, the day and night toggle
 * (toggle) and the two slot lists (content).
 */
public abstract class ChogadiyaFragmentBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivPrev;
    public final ImageView ivNext;
    public final ImageView ivIcon;
    public final TextView tvDate;
    public final TextView tvDayName;
    public final TextView tvToday;
    /**
     * Nested bindings of included layouts, so their inner views are reached as toggle.tvDay or
     * content.rvDay rather than from this class.
     */
    public final ChogadiyaTabBinding toggle;
    public final ChogadiyaMainItemBinding content;

    protected ViewClickListener clickHandler;

    protected ChogadiyaFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, ImageView ivPrev, ImageView ivNext, ImageView ivIcon, TextView tvDate,
            TextView tvDayName, TextView tvToday, ChogadiyaTabBinding toggle, ChogadiyaMainItemBinding content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivPrev = ivPrev;
        this.ivNext = ivNext;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvDayName = tvDayName;
        this.tvToday = tvToday;
        this.toggle = toggle;
        this.content = content;
    }

    public abstract void setClickHandler(ViewClickListener clickHandler);

    /**
     * Returns the stored listener, or null if the subclass never stored one.
     */
    public ViewClickListener getClickHandler() {
        return clickHandler;
    }
}
