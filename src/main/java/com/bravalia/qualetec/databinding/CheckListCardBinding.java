/*
 * Binds the checklist card layout, which has no data variables. It only locates views and keeps
 * the usual dirty-flag bookkeeping. The static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor hands those slots to the base class by position.
 * executeBindings only clears the flag, because nothing is written into the views.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class CheckListCardBinding extends CheckListCardBaseBinding {

    /**
     * Maps each view id to its slot index. Slot 0 is the root, so mapBindings is asked for 6 slots
     * to cover slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout root;
    /**
     * Only bit 1 is used. invalidateAll sets it and executeBindings clears it, which is all
     * hasPendingBindings reports on.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.rvCheckList, 2);
        sViewsWithIds.put(R.id.emptyCard, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.viewMore, 5);
    }

    public CheckListCardBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private CheckListCardBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (CardView) bindings[3], (RecyclerView) bindings[2], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }
}
