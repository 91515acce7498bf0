/*
 * Abstract binding for the mantra fragment layout that exposes its image, divider, coordinator,
 * list, progress bar, tab layout and two titles as public final fields; it has no bindable
 * variables. The static inflate is the entry point: it inflates R.layout.fragment_mantra and
 * returns the binding that the data-binding runtime creates for that layout.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravalia.qualetec.R;

public abstract class MantraFragmentBinding extends ViewDataBinding {
  public final  android.widget.ImageView imageView;

  public final  android.view.View divider;

  public final  androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public final  androidx.recyclerview.widget.RecyclerView recyclerView;

  public final  android.widget.ProgressBar progressBar;

  public final  com.google.android.material.tabs.TabLayout tabLayout;

  public final  android.widget.TextView titleText;

  public final  android.widget.TextView subtitleText;

  /**
   * When attachToParent is true, the inflated root is added to container; container may still be
   * passed with false so that layout params are resolved against it.
   */
  public static MantraFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // value is read but not used
    androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (MantraFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mantra, container, attachToParent, ignored);
  }


  protected MantraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout toolbarlayout, ImageView imageView, View divider,
      CoordinatorLayout coordinatorLayout, RecyclerView listView, ProgressBar progressBar,
      TabLayout tabLayout, TextView titleText, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.divider = divider;
    this.coordinatorLayout = coordinatorLayout;
    // The listView argument becomes recyclerView, and subTitleText becomes subtitleText.
    this.recyclerView = listView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subTitleText;
  }

}
