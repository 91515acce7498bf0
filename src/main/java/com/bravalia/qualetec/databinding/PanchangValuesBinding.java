/*
 * Binding for a row of two value text views, observing a PanchangSubBeen in local field slot 0. A
 * change notification for that object only marks bit 0x1. The binding pass then clears every
 * pending bit without writing to either text view, so nothing here sets the row's text.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.panchang.PanchangSubBeen;

public class PanchangValuesBinding extends DualTextBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 of the bindings array receive the two value views, which the constructor
        // passes to the superclass in that order. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_value1, 1);
        sViewsWithIds.put(R.id.tv_value2, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PanchangValuesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PanchangValuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, which is the slot onFieldChange
        // handles as 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((PanchangSubBeen) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(PanchangSubBeen Value, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. A notification for a single
        // property returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings turns false afterwards
            // without any view being updated.
            this.dirtyFlags = 0L;
        }
    }
    /* flag mapping
        flag 0 (0x1L): Value
        flag 1 (0x2L): null
    flag mapping end*/
}
