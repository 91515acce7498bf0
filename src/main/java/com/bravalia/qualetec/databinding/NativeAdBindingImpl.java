/*
 * Concrete binding for the native ad layout, with no variables or expressions. The constructor
 * maps six slots, five of them found by view id, and passes them to NativeAdBinding. The binding
 * pass only clears the dirty flags, so ad content has to be set on the exposed view fields by
 * other code.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class NativeAdBindingImpl extends NativeAdBinding {

private static final SparseIntArray viewIndexMap = new SparseIntArray();

static{
    // These ids map to slots 1 to 5; slot 0 is the root, which NativeAdBinding exposes as
    // contentLayout.
    viewIndexMap.put(R.id.view_add, 1);
    viewIndexMap.put(R.id.parent, 2);
    viewIndexMap.put(R.id.lunar_month, 3);
    viewIndexMap.put(R.id.iv_adIcon, 4);
    viewIndexMap.put(R.id.tv_body, 5);
}
private long mDirtyFlags = -1L;

public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
}

// Views are mapped once and handed to the constructor that does the work
private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot 4 becomes adIcon and slot 1 becomes
    // adView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[5]
        , (UnifiedNativeAdView) bindings[1]
        );
        // Only the root has its plain tag cleared; the other five views were found by id.
        this.contentLayout.setTag(null);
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
