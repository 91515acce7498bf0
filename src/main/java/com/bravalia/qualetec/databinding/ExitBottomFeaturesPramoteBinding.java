/*
 * Creates the view binding for an exit promotion layout that has no variables. The constructor
 * collects six views from the inflated tree, passes five of them to the shared promotion base,
 * registers itself on the root and schedules a first bind. Its dirty flags only record whether a
 * rebind is pending, and executeBindings has no expressions to evaluate, so a bind just clears
 * them.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds exit_bottom_features_pramote: the exit sheet's feature promotion with its buttons.
 */
public class ExitBottomFeaturesPramoteBinding extends ExitFeaturePromoBinding {

    /**
     * Holds no entries, so no view is looked up by its id alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ExitBottomFeaturesPramoteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExitBottomFeaturesPramoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, and slots 1 to 5 hold close, icon, description, later and
        // accept. The base constructor takes them as accept, close, description, icon, later,
        // which is why the slot numbers are passed out of order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
