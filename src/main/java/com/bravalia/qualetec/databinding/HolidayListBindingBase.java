/*
 * Holds the five views of the home holiday card: an empty-state card with its text, a list, a
 * title and a view-more text. Each is assigned once by a subclass constructor to a public final
 * field. This class keeps no binding variables; the layout mapping and any binding logic belong to
 * subclasses.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the home screen holiday card: title, list, empty card and view-more.
 */
public abstract class HolidayListBindingBase extends ViewDataBinding {
    public final androidx.cardview.widget.CardView emptyCard;
    public final androidx.recyclerview.widget.RecyclerView rvHoliday;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView viewMore;

    protected HolidayListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView emptyCard
            , androidx.recyclerview.widget.RecyclerView rvHoliday
            , android.widget.TextView tvEmpty
            , android.widget.TextView tvTitle
            , android.widget.TextView viewMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyCard = emptyCard;
        this.rvHoliday = rvHoliday;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
        this.viewMore = viewMore;
    }
}
