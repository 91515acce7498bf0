/*
 * Abstract binding base for a tab-and-pager layout. Subclasses pass the app bar, tab strip and
 * pager, and only the app bar is kept as a public field.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final View appBar;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appBar, TabLayout tabLayout, ViewPager2 vpDosha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
  }
}
