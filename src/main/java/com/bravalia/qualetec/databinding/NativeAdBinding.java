/*
 * Declares a binding for a native ad layout, keeping the ad icon, the content layout, a text view
 * named lunarMonth and the UnifiedNativeAdView as public fields.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {

public final ImageView adIcon;
public final LinearLayout contentLayout;
public final TextView lunarMonth;
public final UnifiedNativeAdView adView;

/**
 * parent and tvBody are accepted but not stored, so they can only be reached through the view
 * tree.
 */
protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView adIcon, TextView lunarMonth, ConstraintLayout parent, LinearLayout contentLayout
, TextView tvBody, UnifiedNativeAdView adView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adIcon = adIcon;
    this.contentLayout = contentLayout;
    this.lunarMonth = lunarMonth;
    this.adView = adView;
}

}
