/*
 * Binds the accept dialog layout. The layout has no bound expressions, so the binding only
 * registers itself on the root view and tracks a single dirty bit.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class AcceptDialogBinding extends AcceptDialogBaseBinding {

    /**
     * Maps the close icon, info text and accept button ids to slots 1 to 3 of the four-slot array
     * that mapBindings fills; slot 0 holds the root LinearLayout.
     */
    private static final android.util.SparseIntArray
        sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.bt_accept, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public AcceptDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AcceptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so executing only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
}
