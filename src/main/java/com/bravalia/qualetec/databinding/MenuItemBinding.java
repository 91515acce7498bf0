/*
 * Holds the drawer header's views in public final fields set once by a subclass constructor: an
 * install button, two cards, an image, four row layouts and two text views. It declares no binding
 * variables or setters, so the views are reached only through these fields.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the navigation drawer header: the promotion card and the menu rows.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    public final android.widget.Button btInstall;
    public final androidx.cardview.widget.CardView cvMenuPramosion;
    public final android.widget.ImageView ivImage;
    public final androidx.cardview.widget.CardView lyChogadia;
    public final android.widget.LinearLayout lyPro;
    public final android.widget.LinearLayout lyRemoveAd;
    public final android.widget.LinearLayout lyRemoveHoroAd;
    public final android.widget.LinearLayout lyTranslation;
    public final android.widget.TextView tvDes;
    public final android.widget.TextView tvName;

    /**
     * Same-typed parameters, such as the two CardViews or the four LinearLayouts, must come in
     * exactly this order. A swap still compiles and would wire the wrong row.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btInstall
            , androidx.cardview.widget.CardView cvMenuPramosion
            , android.widget.ImageView ivImage
            , androidx.cardview.widget.CardView lyChogadia
            , android.widget.LinearLayout lyPro
            , android.widget.LinearLayout lyRemoveAd
            , android.widget.LinearLayout lyRemoveHoroAd
            , android.widget.LinearLayout lyTranslation
            , android.widget.TextView tvDes
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btInstall = btInstall;
        this.cvMenuPramosion = cvMenuPramosion;
        this.ivImage = ivImage;
        this.lyChogadia = lyChogadia;
        this.lyPro = lyPro;
        this.lyRemoveAd = lyRemoveAd;
        this.lyRemoveHoroAd = lyRemoveHoroAd;
        this.lyTranslation = lyTranslation;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }
}
