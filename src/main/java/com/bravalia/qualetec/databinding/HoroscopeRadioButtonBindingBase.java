package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the blank cell of the month grid.
 */
public abstract class HoroscopeRadioButtonBindingBase extends ViewDataBinding {
    public final View rbItem;

    protected HoroscopeRadioButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , View rbItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbItem = rbItem;
    }
}
