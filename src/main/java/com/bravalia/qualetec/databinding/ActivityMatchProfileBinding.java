/*
 * Maps the match profile layout's root, app bar and frame into the SeparatorFrameBinding fields.
 * It has no variables or observed values, so its bind pass only clears the dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

/**
 * Binds activity_match_profile: the app bar over the frame the match screens replace.
 */
public class ActivityMatchProfileBinding extends SeparatorFrameBinding {

    /**
     * Slot 1 is the app bar and slot 2 the frame; slot 0 is the root, making three slots for
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }

    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMatchProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMatchProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, followed by the app bar and frame views for the base.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 marks the pending bind and stays set until executeBindings runs, which is what
            // hasPendingBindings reports.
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
        // With no registered observables, there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the flag; no view is updated.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
