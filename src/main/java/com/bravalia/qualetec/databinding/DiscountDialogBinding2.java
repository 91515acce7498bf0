/*
 * Concrete binding for the discount dialog layout that maps eight views into the
 * DiscountDialogBinding base fields. It has no variables or observed fields. Views are located by
 * their binding tags, which are cleared once mapped, and a rebind only resets the dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds discount_dialog: the offer image, its texts and the close button; no variables.
 */
public class DiscountDialogBinding2 extends DiscountDialogBinding {

    /**
     * Left empty, so no view is mapped by id and mapBindings finds all eight through their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DiscountDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root LinearLayout at 0 and seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DiscountDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to the base constructor in order: two images, a layout and four texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root and then on each child, freeing setTag on all eight
        // views.
        this.mboundView0.setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 replaces the starting -1 and marks the single pending rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
