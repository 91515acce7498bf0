/*
 * Gives callers the txt_place_name text view of one search result row. The layout declares no
 * variables, so this class binds no data and nothing here writes to that view.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds place_search_item: one place found by the search.
 */
public class PlaceSearchItemBinding extends androidx.databinding.ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The id gets slot 1 because slot 0 is the root LinearLayout, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.txt_place_name, 1);
    }

    public final android.widget.TextView txtPlaceName;

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PlaceSearchItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlaceSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.txtPlaceName = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it just marks the binding as pending until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variable ids, so every id, known or not, is reported as set while
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags so that hasPendingBindings turns false; there is no view
        // to write.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
