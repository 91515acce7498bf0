/*
 * Declares the view fields and the two variables of the calendar grid cell layout, leaves their
 * setters to CalendarGridItemBinding, and inflates that layout through the data binding library.
 * The subclass constructor passes each view in from its mapped slot, and its setters store into
 * mPositionId and mDay before marking them dirty.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.database.entities.CalendarItem;

public abstract class CalendarGridItemBindingBase extends ViewDataBinding {
  public final TextView tvDate;

  public final TextView tvTithi;

  public final TextView tvEventTitle;

  public final TextView tvNakshatra;

  public final TextView tvYoga;

  public final LinearLayout llContainer;

  public final TextView tvRashi;

  public final View dotChecklist;

  public final View dotEvent;

  public final View dotReminder;

  public final View dotHoliday;

  public final View dotNote;

  /**
   * Set by setPositionId; may be null.
   */
  protected Long mPositionId;

  /**
   * The day shown by the cell; executeBindings reads its panchang, position and lists from it.
   */
  protected CalendarItem mDay;

  protected CalendarGridItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvTithi, TextView tvEventTitle, ImageView ivMoon,
      LinearLayout layoutEvent, TextView tvNakshatra, TextView tvYoga, ConstraintLayout parent,
      LinearLayout llContainer, TextView tvRashi, View dotChecklist, View dotEvent,
      View dotReminder, View dotHoliday, View dotNote) {
    // _localFieldCount sizes the observer slots; the subclass passes 1, for the panchang.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTithi = tvTithi;
    this.tvEventTitle = tvEventTitle;
    this.tvNakshatra = tvNakshatra;
    this.tvYoga = tvYoga;
    this.llContainer = llContainer;
    this.tvRashi = tvRashi;
    this.dotChecklist = dotChecklist;
    this.dotEvent = dotEvent;
    this.dotReminder = dotReminder;
    this.dotHoliday = dotHoliday;
    this.dotNote = dotNote;
  }

  public abstract void setPositionId(Long positionId);

  public abstract void setDay(CalendarItem day);

  public static CalendarGridItemBindingBase inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates calender_grid_item_layout with the default binding component and casts the result
    // to this base type; with attachToRoot false, root only supplies layout parameters.
    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (CalendarGridItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.calender_grid_item_layout, root, attachToRoot, component);
  }
}
