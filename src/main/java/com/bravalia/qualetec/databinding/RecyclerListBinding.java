/*
 * Abstract binding for a list screen with a RecyclerView, a no-data text, and two included layouts
 * held as their own bindings. The CheckListViewModel variable is stored in mItem by a subclass
 * through setItem.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.viewmodel.checklist.CheckListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * headerLayout and listHeader are nested bindings for included layouts, so their views are
   * reached through these objects rather than directly.
   */
  public final ProgressBaseBinding headerLayout;

  public final RecyclerView itemList;

  public final ToolbarBindingBase listHeader;

  public final TextView noDataFound;

  /**
   * Null until setItem is called; the field is protected and has no getter here.
   */
  protected CheckListViewModel mItem;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBaseBinding headerLayout, RecyclerView itemList, ToolbarBindingBase listHeader,
      TextView noDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.listHeader = listHeader;
    this.noDataFound = noDataFound;
  }

  public abstract void setItem(CheckListViewModel item);
}
