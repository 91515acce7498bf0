/*
 * Abstract binding that exposes the two tab buttons of the calendar nav layout and keeps one
 * ViewClickListener, which a generated subclass receives through setClickHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

/**
 * Base binding for the calendar page's two-button tab bar; both buttons report to one handler.
 */
public abstract class CalendarNavBinding extends ViewDataBinding {
    public final TextView firstButton;
    public final TextView secondButton;

    /**
     * Protected so the implementing subclass can keep the listener it receives; this class itself
     * never reads it.
     */
    protected ViewClickListener handler;

    protected CalendarNavBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstButton
            , TextView secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setClickHandler(ViewClickListener clickHandler);
}
