/*
 * Holds the two views for a panchang section, passed in by a subclass constructor and exposed as
 * final fields, plus the protected been field. Subclasses implement setBeen, and nothing here
 * reads been or writes to either view.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one panchang section: its values list and the time it lasts up to.
 */
public abstract class PanchangSubBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvSubValues;
    public final android.widget.TextView uptoText;

    protected com.bravalia.qualetec.panchang.PanchangSubBeen been;

    protected PanchangSubBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView rvSubValues
            , android.widget.TextView uptoText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubValues = rvSubValues;
        this.uptoText = uptoText;
    }

    public abstract void setBeen(com.bravalia.qualetec.panchang.PanchangSubBeen been);
}
