/*
 * Abstract data-binding base for a layout with a LinearLayout root; it exposes that root and holds
 * a click-handler variable, which a concrete subclass must store through setClickHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickHandlerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;

    protected ClickHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    //-------------------------------------------
    // Accessors
    //-------------------------------------------
    public abstract void setClickHandler(com.bravalia.qualetec.ViewClickListener clickHandler);

    /**
     * Stays null until a subclass's setClickHandler assigns it.
     */
    protected com.bravalia.qualetec.ViewClickListener clickHandler;

}
