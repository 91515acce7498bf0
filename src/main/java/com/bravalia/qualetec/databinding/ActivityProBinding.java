/*
 * Declares the binding for the activity_pro layout. It exposes the layout's icon and its two text
 * views as final fields. It also keeps a click handler, which a concrete subclass stores through
 * setHandler.
 */
package com.bravalia.qualetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;

public abstract class ActivityProBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setHandler stores a value.
     */
    protected ViewClickListener handler;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView descriptionText;

    protected ActivityProBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView icon, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setHandler(ViewClickListener handler);

    /**
     * Inflates activity_pro with no parent and without attaching it, so the caller must add the
     * root view to the screen itself. The cast holds only because the data binding library maps
     * this layout to a subclass of this type.
     */
    public static ActivityProBinding inflate(LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ActivityProBinding) inflateInternal(inflater, R.layout.activity_pro, null, false, defaultComponent);
    }
}
