/*
 * Abstract binding for a layout with a divider, a TabLayout and a ViewPager2; it exposes the
 * divider view as viewDivider and declares no variables.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final View viewDivider;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
  }
}
