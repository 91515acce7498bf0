/*
 * Concrete binding that maps the chogadiya_tab root and its day and night TextViews. With no
 * variables and no observed fields, a rebind only clears its dirty flag.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

/**
 * Binds chogadiya_tab, the day and night toggle. It has no variables; the including layout wires
 * its clicks.
 */
public class ChogadiyaTabBinding extends ViewDataBinding {
    /**
     * tv_day and tv_night go to slots 1 and 2; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_night, 2);
    }

    public final TextView tvDay;
    public final TextView tvNight;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChogadiyaTabBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root and the two labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ChogadiyaTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tvDay = (TextView) bindings[1];
        tvNight = (TextView) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag once the root has been found.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false, since the layout declares none.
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
            // 0x1 replaces the starting -1 and marks the one pending pass; executeBindings resets
            // it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports no change.
        return false;
    }
}
