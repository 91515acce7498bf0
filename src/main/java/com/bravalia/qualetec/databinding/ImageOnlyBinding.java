/*
 * Declares a binding whose only view reference is an ImageView named icon.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

public final ImageView icon;

protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
}

}
