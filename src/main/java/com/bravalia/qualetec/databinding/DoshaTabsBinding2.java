/*
 * Concrete binding for a layout with an app bar, a tab layout and a ViewPager2, exposed through
 * ActivityHoroscopeDoshaBinding. It has no variables or expressions. Construction maps four view
 * slots, passes three of them up and keeps the root, and executeBindings only clears the dirty
 * flags, so a rebind never changes any view.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class DoshaTabsBinding2 extends ActivityHoroscopeDoshaBinding {

private static final SparseIntArray viewIndexMap = new SparseIntArray();

static{
    // These three views are found by id into slots 1 to 3; slot 0 is the root LinearLayout.
    viewIndexMap.put(R.id.app_bar, 1);
    viewIndexMap.put(R.id.tab_layout, 2);
    viewIndexMap.put(R.id.vp_dosha, 3);
}
private long mDirtyFlags = -1L;
private final LinearLayout rootLayout;

public DoshaTabsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
}

// Views are mapped once and handed to the constructor that does the work
private DoshaTabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
        // The root is held only here and is not passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
}
}
