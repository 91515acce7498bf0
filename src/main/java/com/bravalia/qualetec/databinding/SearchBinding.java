/*
 * Concrete binding for a search screen whose ConstraintLayout root holds an app bar, a result
 * RecyclerView and a SearchView, each found by id and passed up to BaseSearchBinding. It accepts a
 * handler variable but has no binding expressions, so each bind pass only clears the dirty flags.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public class SearchBinding extends BaseSearchBinding {

    /**
     * Slots 1, 2 and 3 hold the app bar, result list and search field; slot 0 is the root, for an
     * array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.searchResult, 2);
        sViewsWithIds.put(R.id.searchText, 3);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (SearchView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single bit used; it only keeps the binding pending until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(ViewClickListener handler) {
        this.handler = handler;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, resetting the flags is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
