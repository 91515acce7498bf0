/*
 * Abstract binding for a month calendar screen. It holds public references to the toolbar, title
 * and subtitle texts, three navigation images, the frame containers and the progress bar, plus a
 * click-handler variable. A concrete subclass looks up these views, passes them to the constructor
 * and implements setHandler to store the listener and schedule a rebind.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class ActivityMonthBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final FrameLayout containerWeek;

  public final ImageView imgPrev;

  public final ImageView imgRight;

  public final ImageView imgToday;

  public final FrameLayout monthviewcontainer;

  public final LinearLayout parent;

  public final ProgressBar progress;

  public final Toolbar toolbar;

  public final TextView tvSubTitle;

  public final TextView tvTitle;

  /**
   * Stays null until setHandler runs; the concrete subclass reads it at click time, not at bind
   * time.
   */
  protected ViewClickListener mHandler;

  /**
   * The view arguments arrive already looked up by the subclass and are stored once; the fields
   * are final, so they cannot be swapped later.
   */
  protected ActivityMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout containerWeek, ImageView imgPrev, ImageView imgRight,
      ImageView imgToday, FrameLayout monthviewcontainer, LinearLayout parent, ProgressBar progress,
      Toolbar toolbar, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerWeek = containerWeek;
    this.imgPrev = imgPrev;
    this.imgRight = imgRight;
    this.imgToday = imgToday;
    this.monthviewcontainer = monthviewcontainer;
    this.parent = parent;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener in mHandler and raise a dirty flag; in MonthViewBindingImpl
   * a null handler makes taps on the navigation images do nothing.
   */
  public abstract void setHandler(ViewClickListener handler);
}
