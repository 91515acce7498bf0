/*
 * Wraps a CoordinatorLayout root that includes one music player layout, and binds no data of its
 * own. Its only work is keeping the nested MusicPlayerBinding in step. invalidateAll and
 * hasPendingBindings reach into it, and a change in it sets bit 0x1. Each executeBindings pass
 * clears this binding's bits and then runs the nested binding's pending work.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class MusicControllerBindingImpl extends PlayerControllerBinding {

private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two slots: slot 0 is the root, which includes the music player layout at slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
            0, new String[] {"bottom_nav_music_controller"},
            new int[] {1}, new int[] {R.layout.bottom_nav_music_controller});
        sViewsWithIds = null;
    }

    public MusicControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MusicControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the nested toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (com.bravalia.qualetec.databinding.MusicPlayerBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.toolbar);
        // this.root names a field, separate from the root parameter; the parameter is the view
        // tagged with this binding in the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
                return onChangeToolbar((com.bravalia.qualetec.databinding.MusicPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.bravalia.qualetec.databinding.MusicPlayerBinding Toolbar, int fieldId) {
        // Only field id 0 from the nested binding counts. It sets bit 0x1, so hasPendingBindings
        // stays true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This runs on every pass, so the nested binding's pending changes are flushed whichever
        // bit caused the pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
