/*
 * Binding for a layout with an app bar, collapsing toolbar, image, tabs, list, empty-state text
 * and progress bar, with no variables and no observed fields. It maps the views once in the
 * constructor and passes them to superclass fields. Its rebind cycle only sets and clears a single
 * dirty bit.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;

public class MantraListBinding extends MantraFragmentBinding {

    /**
     * Nine views are found by id into slots 2 to 10. Slot 0 is the coordinator root and slot 1
     * becomes the private bottom layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_bottom, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.iv_god, 5);
        sViewsWithIds.put(R.id.tv_god_name, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.mantra_list, 8);
        sViewsWithIds.put(R.id.tv_emptyNote, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
// views
    @NonNull
    private final LinearLayout mLytBottom;

    /**
     * Only 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;

    @SuppressWarnings({"unchecked", "deprecation"})
    public MantraListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MantraListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (AppBarLayout) bindings[3]
        , (CollapsingToolbarLayout) bindings[4]
        , (ImageView) bindings[5]
        , (View) bindings[2]
        , (CoordinatorLayout) bindings[0]
        , (RecyclerView) bindings[8]
        , (ProgressBar) bindings[10]
        , (TabLayout) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        );
        // invalidateAll overwrites this at the end of the constructor, leaving 0x1.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        this.mLytBottom = (LinearLayout) bindings[1];
        this.mLytBottom.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
            // There is nothing to bind, so the pass only clears the flag, which makes
            // hasPendingBindings return false afterwards.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
