/*
 * Holds the place search screen's app bar, label, SearchView and results RecyclerView for a
 * subclass that maps them from the layout; this class binds no data itself.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the place search screen: the app bar, a label, the search field and its
 * results.
 */
public abstract class ActivityPlaceSearchBinding extends ViewDataBinding {
    public final View appBar;
    public final android.widget.TextView placeSearch;
    public final androidx.recyclerview.widget.RecyclerView searchResult;
    public final android.widget.SearchView searchText;

    protected ActivityPlaceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View appBar
            , android.widget.TextView placeSearch
            , androidx.recyclerview.widget.RecyclerView searchResult
            , android.widget.SearchView searchText
    ) {
        // Stores the views handed in; the field count goes to ViewDataBinding, which sizes its
        // observable slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.placeSearch = placeSearch;
        this.searchResult = searchResult;
        this.searchText = searchText;
    }
}
