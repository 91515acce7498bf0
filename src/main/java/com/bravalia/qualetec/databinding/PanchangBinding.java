/*
 * Abstract binding for the panchang screen that holds a Banner, many nested layout bindings,
 * several LinearLayouts and the scroll view as public final fields. Six protected variables, two
 * ChogadiyaItems, a CalendarEvent, a CalendarEntry, a PanchangBeen and a click callback, are set
 * only through abstract setters that a subclass implements. Most fields are named differently from
 * the constructor parameters that fill them, so the constructor body is the map to follow when
 * matching fields to views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welmeno.materialcomponents.Banner;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.calendar.CalendarEntry;
import com.bravalia.qualetec.calendar.CalendarEvent;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;
import com.bravalia.qualetec.panchang.PanchangBeen;

public abstract class PanchangBinding extends ViewDataBinding {
  public final  com.welmeno.materialcomponents.Banner banner;

  public final  com.bravalia.qualetec.databinding.CheckListCardBaseBinding headerBinding;

  public final  com.bravalia.qualetec.databinding.CardListBinding cardBinding;

  public final  com.bravalia.qualetec.databinding.EventCardBinding tithiBinding;

  public final  com.bravalia.qualetec.databinding.HolidayListBindingBase yogaBinding;

  public final  com.bravalia.qualetec.databinding.HoroscopeItemBinding karanBinding;

  public final  android.widget.LinearLayout layout1;

  public final  android.widget.LinearLayout layout2;

  public final  android.widget.LinearLayout layout3;

  public final  com.bravalia.qualetec.databinding.ClickHandlerBinding includedItem;

  public final  android.widget.LinearLayout layout4;

  public final  android.widget.LinearLayout layout5;

  public final  com.bravalia.qualetec.databinding.HomeHeaderBinding nakshatraBinding;

  public final  com.bravalia.qualetec.databinding.MainHeadBinding moonBinding;

  public final  com.bravalia.qualetec.databinding.HolidayListLayoutBinding sunBinding;

  public final  com.bravalia.qualetec.databinding.CalendarDayBinding3 timeBinding;

  public final  androidx.core.widget.NestedScrollView scrollView;

  protected ChogadiyaItem firstItem;

  protected CalendarEvent calendarDay;

  protected PanchangBeen panchang;

  protected ChogadiyaItem secondItem;

  protected CalendarEntry calendarItem;

  /**
   * Listener for the layout's click expressions; it stays null until setCallback runs.
   */
  protected ViewClickListener callback;


  protected PanchangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckListCardBaseBinding headerLayout, CardListBinding card1,
      EventCardBinding tithiLl, HolidayListBindingBase yogaLl, HoroscopeItemBinding karanLl,
      LinearLayout timeLl, LinearLayout divider, LinearLayout recycler, LinearLayout viewPager,
      ClickHandlerBinding card, LinearLayout topPanel, LinearLayout divider2,
      HomeHeaderBinding nakshatraLl, MainHeadBinding moonLl,
      HolidayListLayoutBinding sunLl, CalendarDayBinding3 todayCv, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // The names change here: headerLayout becomes headerBinding, card1 becomes cardBinding, and
    // the tithi, yoga and karan layouts become tithiBinding, yogaBinding and karanBinding.
    this.headerBinding = headerLayout;
    this.cardBinding = card1;
    this.tithiBinding = tithiLl;
    this.yogaBinding = yogaLl;
    this.karanBinding = karanLl;
    // The LinearLayouts are renumbered: timeLl is layout1, recycler is layout2, viewPager is
    // layout3, topPanel is layout4 and divider2 is layout5.
    this.layout1 = timeLl;
    this.layout2 = recycler;
    this.layout3 = viewPager;
    // card is a nested ClickHandlerBinding and is stored as includedItem.
    this.includedItem = card;
    this.layout4 = topPanel;
    this.layout5 = divider2;
    this.nakshatraBinding = nakshatraLl;
    this.moonBinding = moonLl;
    this.sunBinding = sunLl;
    // todayCv, a CalendarDayBinding3, is stored as timeBinding.
    this.timeBinding = todayCv;
    this.scrollView = scrollView;
  }

  public abstract void setFirstItem(com.bravalia.qualetec.chogadiya.ChogadiyaItem FirstItem);

  public abstract void setCalendarDay(com.bravalia.qualetec.calendar.CalendarEvent CalendarDay);

  public abstract void setCalendarItem(com.bravalia.qualetec.calendar.CalendarEntry CalendarItem);

  public abstract void setSecondItem(com.bravalia.qualetec.chogadiya.ChogadiyaItem SecondItem);

  public abstract void setCallback(com.bravalia.qualetec.ViewClickListener callback);

  public abstract void setPanchang(com.bravalia.qualetec.panchang.PanchangBeen Panchang);

}
