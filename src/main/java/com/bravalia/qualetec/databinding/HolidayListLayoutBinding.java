/*
 * Exposes, as final fields, an empty-state card, a RecyclerView of holidays, a title and a
 * view-more text passed in by a subclass; it declares no variables.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HolidayListLayoutBinding extends ViewDataBinding {
  public final CardView cvEmpty;

  public final RecyclerView rvHoliday;

  public final TextView tvTitle;

  public final TextView viewMore;

  protected HolidayListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEmpty, RecyclerView rvHoliday, TextView tvEmpty, TextView tvTitle,
      TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEmpty = cvEmpty;
    this.rvHoliday = rvHoliday;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }
}
