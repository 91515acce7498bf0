/*
 * Abstract binding for a card layout that holds two ChogadiyaItem variables and a click callback,
 * each set through an abstract setter that a concrete subclass implements. It also keeps public
 * references to the card, its container and two text views.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.chogadiya.ChogadiyaItem;

public abstract class CardListBinding extends ViewDataBinding {
  protected ChogadiyaItem firstItem;

  protected ChogadiyaItem secondItem;

  protected ViewClickListener callback;

  public final  androidx.cardview.widget.CardView cardView;

  public final  android.widget.LinearLayout linearLayout;

  public final  android.widget.TextView titleText;

  public final  android.widget.TextView subtitleText;


  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout container, LinearLayout linearLayout, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    // The field named linearLayout is filled from the container argument, and textView1 and
    // textView2 become titleText and subtitleText.
    this.linearLayout = container;
    this.titleText = textView1;
    this.subtitleText = textView2;
  }

  public abstract void setFirstItem(com.bravalia.qualetec.chogadiya.ChogadiyaItem FirstItem);

  public abstract void setSecondItem(com.bravalia.qualetec.chogadiya.ChogadiyaItem SecondItem);

  public abstract void setCallback(com.bravalia.qualetec.ViewClickListener callback);

}
