/*
 * Abstract binding for one contest list item. It exposes two buttons, a card, an image and seven
 * text views from the layout, and keeps the current ContestBeen in mContest. The constructor only
 * stores the views it is given; how setContest maps a contest onto them is left to a subclass.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.app.contest.ContestBeen;

public abstract class ContestItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the contest last passed to setContest and stays null until then; subclasses read it
     * when binding.
     */
    protected ContestBeen mContest;

    public final Button btnLeft;
    public final Button btnRight;
    public final androidx.cardview.widget.CardView cardView;
    public final ImageView imageView;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvPlace;
    public final android.widget.TextView tvDuration;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvCountdown;
    protected ContestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnLeft
        , Button btnRight
        , androidx.cardview.widget.CardView cardView
        , ImageView imageView
        , android.widget.TextView tvName
        , android.widget.TextView tvDate
        , android.widget.TextView tvTime
        , android.widget.TextView tvPlace
        , android.widget.TextView tvDuration
        , android.widget.TextView tvStatus
        , android.widget.TextView tvCountdown
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.cardView = cardView;
        this.imageView = imageView;
        this.tvName = tvName;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvPlace = tvPlace;
        this.tvDuration = tvDuration;
        this.tvStatus = tvStatus;
        this.tvCountdown = tvCountdown;
    }

    public abstract void setContest(ContestBeen Contest);
}
