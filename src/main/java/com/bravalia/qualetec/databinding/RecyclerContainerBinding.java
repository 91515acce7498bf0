/*
 * Abstract data-binding base with no variables that gives typed access to a layout's root
 * LinearLayout and a RecyclerView.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
