/*
 * Declares a binding base that holds a separator view and a FrameLayout, with no bound variables.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class SeparatorFrameBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View separator;
    public final android.widget.FrameLayout frameLayout;

    protected SeparatorFrameBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , android.view.View view
            , android.widget.FrameLayout frameLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named view is stored as separator.
        this.separator = view;
        this.frameLayout = frameLayout;
    }
}
