/*
 * Declares the binding for the discount dialog layout, holding final references to its close and
 * discount images, a container and four text views. inflate builds the whole layout through the
 * default binding component and returns it as this type; the constructor only stores the view
 * references.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;

public abstract class DiscountDialogBinding extends ViewDataBinding {

public final ImageView imageClose;
public final ImageView imageDiscount;
public final LinearLayout layoutContainer;
public final TextView textTitle;
public final TextView textSubtitle;
public final TextView textPrice;
public final TextView textDiscount;

public static DiscountDialogBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    // No parent is given and attachToRoot is false, so the root comes back detached and the caller
    // must add it somewhere. The cast assumes the binding created for discount_dialog is a
    // DiscountDialogBinding.
    return (DiscountDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.discount_dialog, null, false, defaultComponent);
}

protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView imageClose, ImageView imageDiscount, LinearLayout layoutContainer, TextView textTitle
, TextView textSubtitle, TextView textPrice, TextView textDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageDiscount = imageDiscount;
    this.layoutContainer = layoutContainer;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textPrice = textPrice;
    this.textDiscount = textDiscount;
}

}
