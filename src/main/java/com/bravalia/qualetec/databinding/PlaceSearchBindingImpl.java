/*
 * Binds the place search screen, whose app bar, title text, search view and result list are all
 * reached by id. No variable is bound, so executeBindings only clears the dirty flag. The flag
 * makes hasPendingBindings report true from an invalidateAll until the next pass.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class PlaceSearchBindingImpl extends ActivityPlaceSearchBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // All four child views are found by id; these slot numbers decide which cast in the
        // constructor each view meets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.place_search, 2);
        sViewsWithIds.put(R.id.searchText, 3);
        sViewsWithIds.put(R.id.searchResult, 4);
    }

    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public PlaceSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5,
                null, sViewsWithIds));
    }

    private PlaceSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes app bar, place search text, result list and search view in that order,
        // so slots 4 and 3 are passed in swapped order.
        super(bindingComponent, view, 0, (View) bindings[1], (TextView) bindings[2],
                (RecyclerView) bindings[4], (SearchView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    //flag mapping
    //flag 0 (0x1L): invalidateAll
}
