/*
 * Concrete binding that maps the chogadiya_main_item root and its day and night RecyclerViews. It
 * has no variables, so the dirty-flag cycle only tracks whether the first rebind has run.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.R;

/**
 * Binds chogadiya_main_item, the day and night slot lists. It has no variables.
 */
public class ChogadiyaMainItemBinding extends ViewDataBinding {
    /**
     * Slots 1 and 2 are found by id; slot 0 is the root FrameLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvDay, 1);
        sViewsWithIds.put(R.id.rvNight, 2);
    }

    public final RecyclerView rvDay;
    public final RecyclerView rvNight;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChogadiyaMainItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, rvDay and rvNight.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChogadiyaMainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rvDay = (RecyclerView) bindings[1];
        rvNight = (RecyclerView) bindings[2];
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every set reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and there is never a change
        // to handle.
        return false;
    }
}
