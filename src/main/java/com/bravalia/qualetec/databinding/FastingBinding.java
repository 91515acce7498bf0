/*
 * Abstract data-binding base that exposes a LinearLayout container and a RecyclerView; the
 * tvFastingdays TextView passed to the constructor is not kept, and no binding variables are
 * declared.
 */
package com.bravalia.qualetec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FastingBinding extends ViewDataBinding {
    public final android.widget.LinearLayout fastingContainer;
    public final androidx.recyclerview.widget.RecyclerView fastingList;

    protected FastingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout fastingContainer
            , androidx.recyclerview.widget.RecyclerView fastingList
            , android.widget.TextView tvFastingdays
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fastingContainer = fastingContainer;
        this.fastingList = fastingList;
    }
}
