/*
 * Concrete binding for a layout whose root is itself the ImageView. It maps one slot, exposes it
 * as icon, and has nothing to bind, so executeBindings only clears the dirty flags.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class ImageOnlyBindingImpl extends ImageOnlyBinding {

private long mDirtyFlags = -1L;

public ImageOnlyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // With one slot and no include or id tables, mapBindings returns just the root, so slot 0 is
    // both the root and icon.
    super(bindingComponent, root, 0
        , (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.icon.setTag(null);
    // The setTag(null) above clears the plain tag, while this keyed tag is separate, so both apply
    // to the same view.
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
        if (mDirtyFlags != 0) {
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
        mDirtyFlags = 0;
    }
}
}
