/*
 * Binds a day details screen that wraps one included layout, layout_date_zoom, as a
 * ContentBaseBinding child, plus a close button found by id. It has no variables of its own.
 * Invalidation, the pending check and each bind pass go through to the child, so the child's views
 * update together with this binding.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.bravalia.qualetec.R;

/**
 * Binds fragment_date_zoom: the close button and the included day details (layout_date_zoom).
 */
public class FragmentDateZoomBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses three slots: the root at 0, the include at 1 and the close button at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_date_zoom"},
            new int[] {1},
            new int[] {R.layout.layout_date_zoom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 2);
    }

    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    public final com.bravalia.qualetec.databinding.ContentBaseBinding layoutDayDetail;

    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentDateZoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentDateZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.btnClose = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.layoutDayDetail = (com.bravalia.qualetec.databinding.ContentBaseBinding) bindings[1];
        // Registered as a contained binding, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.layoutDayDetail);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind of this screen also redraws the day
        // details.
        layoutDayDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the own flags, because the child can still be pending when they are clear.
        return layoutDayDetail.hasPendingBindings();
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
        // Runs the child's pending bindings within this same pass.
        executeBindingsOn(layoutDayDetail);
    }
}
