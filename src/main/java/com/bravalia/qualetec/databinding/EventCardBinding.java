/*
 * Abstract binding for an event card that exposes the card, its event list and two text views. It
 * has no data variables, so subclasses only hold views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class EventCardBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    public final androidx.recyclerview.widget.RecyclerView eventList;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView viewMore;
    protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.recyclerview.widget.RecyclerView eventList
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvTitle
        , android.widget.TextView viewMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.eventList = eventList;
        this.tvTitle = tvTitle;
        this.viewMore = viewMore;
    }

}
