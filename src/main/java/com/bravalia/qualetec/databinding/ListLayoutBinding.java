/*
 * Abstract binding base that keeps two RecyclerViews from an inflated layout in final public
 * fields, set once by the constructor.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, final RecyclerView
            firstRecycler,
                                        final RecyclerView secondRecycler) {
        // The root and local field count go to ViewDataBinding before the two lists are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;

    }
}
