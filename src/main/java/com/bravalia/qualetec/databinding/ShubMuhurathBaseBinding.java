/*
 * Base type for one shub muhurath card. It holds the date, nakshatra, tithi and muhurat TextViews
 * and the ShubMuhuruthBean set through the abstract setBean.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

public abstract class ShubMuhurathBaseBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView nakshatraView;
    public final TextView tithiView;
    public final TextView muhuratView;
    protected ShubMuhuruthBean bean;

    /**
     * Views are taken by position in this order: date, nakshatra, tithi, muhurat.
     */
    protected ShubMuhurathBaseBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.dateView = textView;
        this.nakshatraView = textView2;
        this.tithiView = textView3;
        this.muhuratView = textView4;
    }

    public abstract void setBean(ShubMuhuruthBean shubMuhuruthBean);
}
