/*
 * Binds the music frame layout by passing its two FrameLayout containers, found by id, to the
 * MusicFrameBinding base, and keeps the root FrameLayout privately. The layout declares no
 * variables, so the dirty flag only records whether a full refresh is pending.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class MusicFrameBindingImpl extends MusicFrameBinding {

    private static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.frame_layout, 1);
        // frame_layout fills slot 1 and frame_layout_music_controller fills slot 2; both go to the
        // base in that order.
        viewIdIndexes.put(R.id.frame_layout_music_controller, 2);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MusicFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    private MusicFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which only clears the flag.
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
            // No view is updated; the pass resets the flag, so hasPendingBindings then reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
