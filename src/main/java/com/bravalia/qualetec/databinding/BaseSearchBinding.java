/*
 * Abstract data-binding base for a search screen that keeps the app bar view and the SearchView
 * handed up by a concrete subclass. Each subclass must implement setHandler to receive the
 * ViewClickListener variable.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.ViewClickListener;

public abstract class BaseSearchBinding extends ViewDataBinding {
    protected ViewClickListener handler;
    public final View appBar;
    public final SearchView searchView;

    protected BaseSearchBinding(Object obj, View view, int i, View view2, RecyclerView recyclerView, SearchView searchView2) {
        super(obj, view, i);
        this.appBar = view2;
        this.searchView = searchView2;
    }

    public abstract void setHandler(ViewClickListener viewClickListener);
}
