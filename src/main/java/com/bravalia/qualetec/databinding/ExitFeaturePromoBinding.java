package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the exit bottom sheet that promotes one feature: its icon and description,
 * the accept and later buttons, and a close button.
 */
public abstract class ExitFeaturePromoBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final ImageView closeButton;
    public final TextView description;
    public final ImageView icon;
    public final Button laterButton;

    protected ExitFeaturePromoBinding(Object bindingComponent, View root, int localFieldCount,
                                      Button acceptButton, ImageView closeButton, TextView description,
                                      ImageView icon, Button laterButton) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.closeButton = closeButton;
        this.description = description;
        this.icon = icon;
        this.laterButton = laterButton;
    }
}
