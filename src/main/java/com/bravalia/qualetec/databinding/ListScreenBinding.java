/*
 * Abstract binding for a list screen with public references to a RecyclerView, an empty-state
 * TextView and two nested layout bindings. It also holds a click callback variable whose setter a
 * subclass implements.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.ViewClickListener;

public abstract class ListScreenBinding extends ViewDataBinding {
  protected ViewClickListener callback;

  public final  com.bravalia.qualetec.databinding.CalendarPageTabLayoutBinding toolbarBinding;

  public final  androidx.recyclerview.widget.RecyclerView recyclerView;

  public final  com.bravalia.qualetec.databinding.RatingIconsBaseBinding includedBar;

  public final  android.widget.TextView emptyText;


  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPageTabLayoutBinding toolbarBinding, RecyclerView recyclerView,
      NestedScrollView rootPanel, RatingIconsBaseBinding includedBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // toolbarBinding and includedBar are bindings of nested layouts, so the views inside them are
    // reached through those objects.
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.includedBar = includedBar;
    this.emptyText = emptyText;
  }

  public abstract void setCallback(com.bravalia.qualetec.ViewClickListener callback);

}
