/*
 * Holds the label and value text views of a two-text layout. It has no variables and no inflate
 * method, so a subclass supplies both views through the constructor.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    public final TextView labelText;
    public final TextView valueText;

    protected DualTextBinding(Object bindingComponent, View root, int localFieldCount,
                              TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
