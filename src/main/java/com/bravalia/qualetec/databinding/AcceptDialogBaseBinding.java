/*
 * Abstract base for the accept dialog binding. Its constructor receives the button, close icon and
 * info views and forwards the component, root and field count to ViewDataBinding.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

public abstract class AcceptDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    protected AcceptDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btAccept
            , android.widget.ImageView ivClose
            , android.widget.TextView tvInfo
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
