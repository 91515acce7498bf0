/*
 * Binding for a tab layout with an app bar, a tab strip and a ViewPager2, extending
 * TabPagerBinding. The views are located by id through sViewsWithIds rather than by binding tags,
 * and the root LinearLayout takes slot 0. It has no data variables, so a bind pass only clears the
 * pending flag, and the pages themselves are driven by whoever owns the pager.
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

public class DoshaTabsBindingImpl extends TabPagerBinding {
  /**
   * Maps each view id to its slot in the bindings array: app bar 1, tab layout 2, pager 3; slot 0
   * is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp_dosha, 3);
  }

  // views
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor narrows it to the single invalidate-all bit.
   */
  private long mDirtyFlags = -1L;

  public DoshaTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots hold the root plus the three views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DoshaTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    // The root is the only view whose tag is cleared, because the other three are found by id and
    // carry no binding tag.
    this.mboundView0 =  (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only defined flag here, meaning invalidate all.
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
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
