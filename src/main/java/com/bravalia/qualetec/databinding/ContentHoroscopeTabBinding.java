/*
 * Declares the binding contract for the horoscope tab layout. It exposes fourteen view references
 * as final fields and holds one ViewClickListener. The constructor only passes the root and
 * binding component to ViewDataBinding and assigns each view; storing the listener and wiring
 * clicks are left to the subclass through setHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;

public abstract class ContentHoroscopeTabBinding extends ViewDataBinding {

/**
 * Listener shared by all tab views. ContentHoroscopeTabBindingImpl reads it when a click arrives,
 * so it can be null until setHandler is called.
 */
protected ViewClickListener mHandler;
public final LinearLayout layoutSign;
public final ImageView imageIcon;
public final LinearLayout layoutDaily;
public final LinearLayout layoutWeekly;
public final LinearLayout layoutMonthly;
public final View viewDivider;
public final LinearLayout layoutLove;
public final LinearLayout layoutCareer;
public final LinearLayout layoutHealth;
public final LinearLayout layoutMoney;
public final LinearLayout layoutTravel;
public final LinearLayout layoutFamily;
public final LinearLayout layoutLuck;
public final LinearLayout layoutSpiritual;

protected ContentHoroscopeTabBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout layoutSign, ImageView imageIcon, LinearLayout layoutDaily, LinearLayout layoutWeekly
, LinearLayout layoutMonthly, View viewDivider, LinearLayout layoutLove, LinearLayout layoutCareer
, LinearLayout layoutHealth, LinearLayout layoutMoney, LinearLayout layoutTravel, LinearLayout layoutFamily
, LinearLayout layoutLuck, LinearLayout layoutSpiritual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSign = layoutSign;
    this.imageIcon = imageIcon;
    this.layoutDaily = layoutDaily;
    this.layoutWeekly = layoutWeekly;
    this.layoutMonthly = layoutMonthly;
    this.viewDivider = viewDivider;
    this.layoutLove = layoutLove;
    this.layoutCareer = layoutCareer;
    this.layoutHealth = layoutHealth;
    this.layoutMoney = layoutMoney;
    this.layoutTravel = layoutTravel;
    this.layoutFamily = layoutFamily;
    this.layoutLuck = layoutLuck;
    this.layoutSpiritual = layoutSpiritual;
}

/**
 * ContentHoroscopeTabBindingImpl stores the listener, sets a dirty bit, notifies observers and
 * schedules a rebind.
 */
public abstract void setHandler(ViewClickListener handler);

}
