/*
 * Binds a one-view layout whose single view is handed to the superclass as rbItem; it declares no
 * variables, so each bind only clears the pending flag.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class HoroscopeRadioButtonBinding extends HoroscopeRadioButtonBindingBase  {

    private long mDirtyFlags = -1L;
    public HoroscopeRadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root is the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private HoroscopeRadioButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, since nothing is bound.
        super(bindingComponent, root, 0
            ,(View) bindings[0]
            );
        this.rbItem.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // Every id is reported as set, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing 0x1 is all a bind does, which turns hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
