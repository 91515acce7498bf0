package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

/**
 * Base binding for the calendar tool bar: a title, the month and year shown, and the close, previous,
 * next and share buttons, which report to the handler.
 */
public abstract class CalendarPageTabLayoutBinding extends ViewDataBinding {
    public final TextView monthText;
    public final TextView titleText;
    public final TextView yearText;

    protected ViewClickListener mHandler;

    protected CalendarPageTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView monthText
            , TextView titleText
            , TextView yearText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monthText = monthText;
        this.titleText = titleText;
        this.yearText = yearText;
    }

    public abstract void setHandler(ViewClickListener handler);
}
